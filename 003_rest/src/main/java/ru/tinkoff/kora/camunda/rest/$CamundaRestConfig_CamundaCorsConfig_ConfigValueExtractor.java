package ru.tinkoff.kora.camunda.rest;

import java.time.Duration;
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
public final class $CamundaRestConfig_CamundaCorsConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaRestConfig.CamundaCorsConfig> {
  public static final CamundaCorsConfig_Defaults DEFAULTS = new CamundaCorsConfig_Defaults();

  private final static PathElement.Key _enabled_path = PathElement.get("enabled");

  private final static PathElement.Key _allowOrigin_path = PathElement.get("allowOrigin");

  private final static PathElement.Key _allowHeaders_path = PathElement.get("allowHeaders");

  private final static PathElement.Key _allowMethods_path = PathElement.get("allowMethods");

  private final static PathElement.Key _allowCredentials_path = PathElement.get("allowCredentials");

  private final static PathElement.Key _exposeHeaders_path = PathElement.get("exposeHeaders");

  private final static PathElement.Key _maxAge_path = PathElement.get("maxAge");

  private final ConfigValueExtractor<List<String>> allowHeaders_parser;

  private final ConfigValueExtractor<List<String>> allowMethods_parser;

  private final ConfigValueExtractor<List<String>> exposeHeaders_parser;

  private final ConfigValueExtractor<java.time.Duration> maxAge_parser;

  public $CamundaRestConfig_CamundaCorsConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> stringListParser,
      ConfigValueExtractor<java.time.Duration> durationParser) {
    this.allowHeaders_parser = stringListParser;
    this.allowMethods_parser = stringListParser;
    this.exposeHeaders_parser = stringListParser;
    this.maxAge_parser = durationParser;
  }

  @Override
  public CamundaRestConfig.CamundaCorsConfig extract(ConfigValue<?> sourceValue) {
    var source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var enabled = parse_enabled(config);
    var allowOrigin = parse_allowOrigin(config);
    var allowHeaders = parse_allowHeaders(config);
    var allowMethods = parse_allowMethods(config);
    var allowCredentials = parse_allowCredentials(config);
    var exposeHeaders = parse_exposeHeaders(config);
    var maxAge = parse_maxAge(config);
    return new CamundaCorsConfig_Impl(enabled, allowOrigin, allowHeaders, allowMethods, allowCredentials, exposeHeaders, maxAge);
  }

  private boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.enabled();
    }
    return value.asBoolean();
  }

  private @Nullable String parse_allowOrigin(ConfigValue.ObjectValue config) {
    var value = config.get(_allowOrigin_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.allowOrigin();
    }
    return value.asString();
  }

  private List<String> parse_allowHeaders(ConfigValue.ObjectValue config) {
    var value = config.get(_allowHeaders_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.allowHeaders();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = allowHeaders_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private List<String> parse_allowMethods(ConfigValue.ObjectValue config) {
    var value = config.get(_allowMethods_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.allowMethods();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = allowMethods_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Boolean parse_allowCredentials(ConfigValue.ObjectValue config) {
    var value = config.get(_allowCredentials_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.allowCredentials();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(nullValue);
      }
      return defaultValue;
    }
    return value.asBoolean();
  }

  private List<String> parse_exposeHeaders(ConfigValue.ObjectValue config) {
    var value = config.get(_exposeHeaders_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.exposeHeaders();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = exposeHeaders_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private java.time.Duration parse_maxAge(ConfigValue.ObjectValue config) {
    var value = config.get(_maxAge_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.maxAge();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = maxAge_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class CamundaCorsConfig_Defaults implements CamundaRestConfig.CamundaCorsConfig {
    @Override
    public @Nullable String allowOrigin() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaCorsConfig_Impl(boolean enabled, @Nullable String allowOrigin, @NonNull List<String> allowHeaders,
      @NonNull List<String> allowMethods, @NonNull Boolean allowCredentials, @NonNull List<String> exposeHeaders,
      @NonNull Duration maxAge) implements CamundaRestConfig.CamundaCorsConfig {
    public CamundaCorsConfig_Impl {
      Objects.requireNonNull(allowHeaders);
      Objects.requireNonNull(allowMethods);
      Objects.requireNonNull(allowCredentials);
      Objects.requireNonNull(exposeHeaders);
      Objects.requireNonNull(maxAge);
    }
  }
}
