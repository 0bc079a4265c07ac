package ru.tinkoff.kora.camunda.rest;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaRestConfig_CamundaOpenApiConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig> {
  public static final CamundaOpenApiConfig_Defaults DEFAULTS = new CamundaOpenApiConfig_Defaults();

  private final static PathElement.Key _file_path = PathElement.get("file");

  private final static PathElement.Key _enabled_path = PathElement.get("enabled");

  private final static PathElement.Key _endpoint_path = PathElement.get("endpoint");

  private final static PathElement.Key _swaggerui_path = PathElement.get("swaggerui");

  private final static PathElement.Key _rapidoc_path = PathElement.get("rapidoc");

  private final ConfigValueExtractor<List<String>> file_parser;

  private final ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig.SwaggerUIConfig> swaggerui_parser;

  private final ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig> rapidoc_parser;

  public $CamundaRestConfig_CamundaOpenApiConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> fileParser,
      ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig.SwaggerUIConfig> swaggerUIParser,
      ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig> rapidocParser) {
    this.file_parser = fileParser;
    this.swaggerui_parser = swaggerUIParser;
    this.rapidoc_parser = rapidocParser;
  }

  @Override
  public CamundaRestConfig.CamundaOpenApiConfig extract(ConfigValue<?> sourceValue) {
    var source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var file = parse_file(config);
    var enabled = parse_enabled(config);
    var endpoint = parse_endpoint(config);
    var swaggerui = parse_swaggerui(config);
    var rapidoc = parse_rapidoc(config);
    return new CamundaOpenApiConfig_Impl(file, enabled, endpoint, swaggerui, rapidoc);
  }

  private List<String> parse_file(ConfigValue.ObjectValue config) {
    var value = config.get(_file_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.file();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = file_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.enabled();
    }
    return value.asBoolean();
  }

  private String parse_endpoint(ConfigValue.ObjectValue config) {
    var value = config.get(_endpoint_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.endpoint();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(nullValue);
      }
      return defaultValue;
    }
    return value.asString();
  }

  private CamundaRestConfig.CamundaOpenApiConfig.SwaggerUIConfig parse_swaggerui(ConfigValue.ObjectValue config) {
    var value = config.get(_swaggerui_path);
    var parsed = swaggerui_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig parse_rapidoc(ConfigValue.ObjectValue config) {
    var value = config.get(_rapidoc_path);
    var parsed = rapidoc_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class CamundaOpenApiConfig_Defaults implements CamundaRestConfig.CamundaOpenApiConfig {
    @Override
    public CamundaRestConfig.CamundaOpenApiConfig.@Nullable SwaggerUIConfig swaggerui() {
      return null;
    }

    @Override
    public CamundaRestConfig.CamundaOpenApiConfig.@Nullable RapidocConfig rapidoc() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaOpenApiConfig_Impl(@NonNull List<String> file, boolean enabled, @NonNull String endpoint,
      CamundaRestConfig.CamundaOpenApiConfig.@NonNull SwaggerUIConfig swaggerui,
      CamundaRestConfig.CamundaOpenApiConfig.@NonNull RapidocConfig rapidoc) implements CamundaRestConfig.CamundaOpenApiConfig {
    public CamundaOpenApiConfig_Impl {
      Objects.requireNonNull(file);
      Objects.requireNonNull(endpoint);
      Objects.requireNonNull(swaggerui);
      Objects.requireNonNull(rapidoc);
    }
  }
}
