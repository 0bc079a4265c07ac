package ru.tinkoff.kora.camunda.rest;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaRestConfig_CamundaOpenApiConfig_RapidocConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig> {
  public static final RapidocConfig_Defaults DEFAULTS = new RapidocConfig_Defaults();

  private final static PathElement.Key _enabled_path = PathElement.get("enabled");

  private final static PathElement.Key _endpoint_path = PathElement.get("endpoint");

  public $CamundaRestConfig_CamundaOpenApiConfig_RapidocConfig_ConfigValueExtractor() {
  }

  @Override
  public CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig extract(ConfigValue<?> sourceValue) {
    var source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var enabled = parse_enabled(config);
    var endpoint = parse_endpoint(config);
    return new RapidocConfig_Impl(enabled, endpoint);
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

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class RapidocConfig_Defaults implements CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record RapidocConfig_Impl(boolean enabled, @NonNull String endpoint) implements CamundaRestConfig.CamundaOpenApiConfig.RapidocConfig {
    public RapidocConfig_Impl {
      Objects.requireNonNull(endpoint);
    }
  }
}
