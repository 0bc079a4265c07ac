package ru.tinkoff.kora.cache.redis.lettuce;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $LettuceClientConfig_LettuceTelemetryConfig_LettuceMetricsConfig_ConfigValueExtractor implements ConfigValueExtractor<LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig> {
    public static final LettuceMetricsConfig_Defaults DEFAULTS = new LettuceMetricsConfig_Defaults();

    private static final PathElement.Key _enabled_path = PathElement.get("enabled");
    private static final PathElement.Key _slo_path = PathElement.get("slo");
    private static final PathElement.Key _tags_path = PathElement.get("tags");

    private final ConfigValueExtractor<Duration[]> slo_parser;
    private final ConfigValueExtractor<Map<String, String>> tags_parser;

    public $LettuceClientConfig_LettuceTelemetryConfig_LettuceMetricsConfig_ConfigValueExtractor(ConfigValueExtractor<Duration[]> sloParser, ConfigValueExtractor<Map<String, String>> tagsParser) {
        this.slo_parser = sloParser;
        this.tags_parser = tagsParser;
    }

    @Override
    public LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig extract(ConfigValue<?> _sourceValue) {
        ConfigValue<?> _config = _sourceValue;
        if (_config instanceof ConfigValue.NullValue _nullValue) {
            _config = new ConfigValue.ObjectValue(_config.origin(), Map.of());
        }

        var _obj = _config.asObject();
        var enabled = parse_enabled(_obj);
        var slo = parse_slo(_obj);
        var tags = parse_tags(_obj);
        return new LettuceMetricsConfig_Impl(enabled, slo, tags);

    }

    private boolean parse_enabled(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_enabled_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return DEFAULTS.enabled();
        }

        return _value.asBoolean();
    }

    private Duration[] parse_slo(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_slo_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.slo();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = slo_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    private Map<String, String> parse_tags(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_tags_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.tags();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = tags_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class LettuceMetricsConfig_Defaults implements LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig {

    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record LettuceMetricsConfig_Impl(boolean enabled, Duration @NonNull [] slo, @NonNull Map<String, String> tags) implements LettuceClientConfig.LettuceTelemetryConfig.LettuceMetricsConfig {
        public LettuceMetricsConfig_Impl {
            Objects.requireNonNull(slo);
            Objects.requireNonNull(tags);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof LettuceMetricsConfig_Impl that && (enabled() == that.enabled() && Arrays.equals(slo(), that.slo()) && Objects.equals(tags(), that.tags()));
        }

        // content-based, consistent with equals
        @Override
        public int hashCode() {
            return 31 * (31 * Boolean.hashCode(enabled()) + Arrays.hashCode(slo())) + tags().hashCode();
        }
    }
}
