package ru.tinkoff.kora.openapi.management;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $OpenApiManagementConfig_RapidocConfig_ConfigValueExtractor implements ConfigValueExtractor<OpenApiManagementConfig.RapidocConfig> {

    public static final RapidocConfig_Defaults DEFAULTS = new RapidocConfig_Defaults();

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class RapidocConfig_Defaults implements OpenApiManagementConfig.RapidocConfig {

    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record RapidocConfig_Impl(boolean enabled, @NonNull String endpoint) implements OpenApiManagementConfig.RapidocConfig {
        public RapidocConfig_Impl {
            Objects.requireNonNull(endpoint);
        }
    }

    private static final PathElement.Key _enabled_path = PathElement.get("enabled");
    private static final PathElement.Key _endpoint_path = PathElement.get("endpoint");

    public $OpenApiManagementConfig_RapidocConfig_ConfigValueExtractor() {
    }

    @Override
    public OpenApiManagementConfig.RapidocConfig extract(ConfigValue<?> _sourceValue) {
        var _config = (_sourceValue instanceof ConfigValue.NullValue _nullValue ? new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of()) : _sourceValue).asObject();
        boolean enabled = parse_enabled(_config);
        String endpoint = parse_endpoint(_config);
        return new RapidocConfig_Impl(enabled, endpoint);
    }

    private boolean parse_enabled(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_enabled_path);

        boolean enabled;
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            enabled = DEFAULTS.enabled();
        } else {
            enabled = _value.asBoolean();
        }
        return enabled;
    }

    private String parse_endpoint(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_endpoint_path);

        String endpoint;
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            endpoint = DEFAULTS.endpoint();
            if (endpoint == null) {
                throw ConfigValueExtractionException.missingValue(_nullValue);
            }
        } else {
            endpoint = _value.asString();
        }
        return endpoint;
    }

}
