package ru.tinkoff.kora.cache.redis.lettuce;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $LettuceClientConfig_LettuceTelemetryConfig_ConfigValueExtractor implements ConfigValueExtractor<LettuceClientConfig.LettuceTelemetryConfig> {
    private static final PathElement.Key _metrics_path = PathElement.get("metrics");

    private final ConfigValueExtractor<LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig> metrics_parser;

    public $LettuceClientConfig_LettuceTelemetryConfig_ConfigValueExtractor(ConfigValueExtractor<LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig> metricsParser) {
        this.metrics_parser = metricsParser;
    }

    @Override
    public LettuceClientConfig.LettuceTelemetryConfig extract(ConfigValue<?> _sourceValue) {
        ConfigValue<?> _config = _sourceValue;
        if (_config instanceof ConfigValue.NullValue _nullValue) {
            _config = new ConfigValue.ObjectValue(_config.origin(), Map.of());
        }

        var _obj = _config.asObject();
        var metrics = parse_metrics(_obj);
        return new LettuceTelemetryConfig_Impl(metrics);

    }

    private LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig parse_metrics(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_metrics_path);

        var _parsed = metrics_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record LettuceTelemetryConfig_Impl(LettuceClientConfig.LettuceTelemetryConfig.@NonNull LettuceMetricsConfig metrics) implements LettuceClientConfig.LettuceTelemetryConfig {
        public LettuceTelemetryConfig_Impl {
            Objects.requireNonNull(metrics);
        }
    }
}
