package ru.tinkoff.kora.openapi.management;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $OpenApiManagementConfig_ConfigValueExtractor implements ConfigValueExtractor<OpenApiManagementConfig> {

    public static final OpenApiManagementConfig_Defaults DEFAULTS = new OpenApiManagementConfig_Defaults();

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class OpenApiManagementConfig_Defaults implements OpenApiManagementConfig {

        @Override
        public List<String> file() {
            return null;
        }

        @Override
        public OpenApiManagementConfig.SwaggerUIConfig swaggerui() {
            return null;
        }

        @Override
        public OpenApiManagementConfig.RapidocConfig rapidoc() {
            return null;
        }
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record OpenApiManagementConfig_Impl(@NonNull List<String> file, boolean enabled, @NonNull String endpoint, OpenApiManagementConfig.@NonNull SwaggerUIConfig swaggerui, OpenApiManagementConfig.@NonNull RapidocConfig rapidoc) implements OpenApiManagementConfig {
        public OpenApiManagementConfig_Impl {
            Objects.requireNonNull(file);
            Objects.requireNonNull(endpoint);
            Objects.requireNonNull(swaggerui);
            Objects.requireNonNull(rapidoc);
        }
    }

    private static final PathElement.Key _file_path = PathElement.get("file");
    private static final PathElement.Key _enabled_path = PathElement.get("enabled");
    private static final PathElement.Key _endpoint_path = PathElement.get("endpoint");
    private static final PathElement.Key _swaggerui_path = PathElement.get("swaggerui");
    private static final PathElement.Key _rapidoc_path = PathElement.get("rapidoc");

    private final ConfigValueExtractor<List<String>> file_parser;
    private final ConfigValueExtractor<OpenApiManagementConfig.SwaggerUIConfig> swaggerui_parser;
    private final ConfigValueExtractor<OpenApiManagementConfig.RapidocConfig> rapidoc_parser;

    public $OpenApiManagementConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> fileParser, ConfigValueExtractor<OpenApiManagementConfig.SwaggerUIConfig> swaggerUIParser, ConfigValueExtractor<OpenApiManagementConfig.RapidocConfig> rapidocParser) {
        this.file_parser = fileParser;
        this.swaggerui_parser = swaggerUIParser;
        this.rapidoc_parser = rapidocParser;
    }

    @Override
    public OpenApiManagementConfig extract(ConfigValue<?> _sourceValue) {
        var _config = (_sourceValue instanceof ConfigValue.NullValue _nullValue ? new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of()) : _sourceValue).asObject();
        List<String> file = parse_file(_config);
        boolean enabled = parse_enabled(_config);
        String endpoint = parse_endpoint(_config);
        OpenApiManagementConfig.SwaggerUIConfig swaggerui = parse_swaggerui(_config);
        OpenApiManagementConfig.RapidocConfig rapidoc = parse_rapidoc(_config);
        return new OpenApiManagementConfig_Impl(file, enabled, endpoint, swaggerui, rapidoc);
    }

    private List<String> parse_file(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_file_path);

        var _parsedValue = file_parser.extract(_value);
        if (_parsedValue == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsedValue;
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

    private OpenApiManagementConfig.SwaggerUIConfig parse_swaggerui(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_swaggerui_path);

        var _parsedValue = swaggerui_parser.extract(_value);
        if (_parsedValue == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsedValue;
    }

    private OpenApiManagementConfig.RapidocConfig parse_rapidoc(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_rapidoc_path);

        var _parsedValue = rapidoc_parser.extract(_value);
        if (_parsedValue == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsedValue;
    }

}
