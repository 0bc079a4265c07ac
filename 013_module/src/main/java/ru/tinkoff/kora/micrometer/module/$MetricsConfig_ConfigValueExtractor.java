package ru.tinkoff.kora.micrometer.module;

import jakarta.annotation.Nonnull;

import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $MetricsConfig_ConfigValueExtractor implements ConfigValueExtractor<MetricsConfig> {
    private static final PathElement.Key _opentelemetrySpec_path = PathElement.get("opentelemetrySpec");
    public static final MetricsConfig_Defaults DEFAULTS = new MetricsConfig_Defaults();

    private final ConfigValueExtractor<TelemetryConfig.MetricsConfig.OpentelemetrySpec> opentelemetrySpec_parser;

    public $MetricsConfig_ConfigValueExtractor(ConfigValueExtractor<TelemetryConfig.MetricsConfig.OpentelemetrySpec> opentelemetrySpecExtractor) {
        this.opentelemetrySpec_parser = opentelemetrySpecExtractor;
    }

    @Override
    public MetricsConfig extract(ConfigValue<?> _sourceValue) {
        if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
            _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
        }
        var _config = _sourceValue.asObject();
        var opentelemetrySpec = parse_opentelemetrySpec(_config);
        return new MetricsConfig_Impl(opentelemetrySpec);
    }
    private TelemetryConfig.MetricsConfig.OpentelemetrySpec parse_opentelemetrySpec(ConfigValue.ObjectValue _objectValue) {
        var _value = _objectValue.get(_opentelemetrySpec_path);
        if (_value instanceof ConfigValue.NullValue) {
            var _defaultValue = DEFAULTS.opentelemetrySpec();
            if (_defaultValue == null) throw ConfigValueExtractionException.missingValue(_value);
            return _defaultValue;
        }
        var _parsed = opentelemetrySpec_parser.extract(_value);
        if (_parsed == null) throw ConfigValueExtractionException.missingValueAfterParse(_value);
        return _parsed;
    }
    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class MetricsConfig_Defaults implements MetricsConfig {
        public MetricsConfig_Defaults() {}
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record MetricsConfig_Impl(
        @Nonnull TelemetryConfig.MetricsConfig.OpentelemetrySpec opentelemetrySpec) implements MetricsConfig {
        public MetricsConfig_Impl {
            Objects.requireNonNull(opentelemetrySpec);
        }
    }
}
