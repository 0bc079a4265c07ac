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
public final class $OpenApiManagementConfig_SwaggerUIConfig_ConfigValueExtractor implements ConfigValueExtractor<OpenApiManagementConfig.SwaggerUIConfig> {

    public static final SwaggerUIConfig_Defaults DEFAULTS = new SwaggerUIConfig_Defaults();

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class SwaggerUIConfig_Defaults implements OpenApiManagementConfig.SwaggerUIConfig {

    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record SwaggerUIConfig_Impl(boolean enabled, @NonNull String endpoint) implements OpenApiManagementConfig.SwaggerUIConfig {
        public SwaggerUIConfig_Impl {
            Objects.requireNonNull(endpoint);
        }
    }

    private static final PathElement.Key _enabled_path = PathElement.get("enabled");
    private static final PathElement.Key _endpoint_path = PathElement.get("endpoint");

    public $OpenApiManagementConfig_SwaggerUIConfig_ConfigValueExtractor() {
    }

    @Override
    public OpenApiManagementConfig.SwaggerUIConfig extract(ConfigValue<?> _sourceValue) {
        var _config = (_sourceValue instanceof ConfigValue.NullValue _nullValue ? new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of()) : _sourceValue).asObject();
        boolean enabled = parse_enabled(_config);
        String endpoint = parse_endpoint(_config);
        return new SwaggerUIConfig_Impl(enabled, endpoint);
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
