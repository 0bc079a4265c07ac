package ru.tinkoff.kora.camunda.rest;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaRestConfig_CamundaRestLoggerConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaRestConfig.CamundaRestLoggerConfig> {
  public static final CamundaRestLoggerConfig_Defaults DEFAULTS = new CamundaRestLoggerConfig_Defaults();
  private static final PathElement.Key _stacktrace_path = PathElement.get("stacktrace");
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");
  private static final PathElement.Key _maskQueries_path = PathElement.get("maskQueries");
  private static final PathElement.Key _maskHeaders_path = PathElement.get("maskHeaders");
  private static final PathElement.Key _mask_path = PathElement.get("mask");
  private static final PathElement.Key _pathTemplate_path = PathElement.get("pathTemplate");
  private final ConfigValueExtractor<Set<String>> maskQueries_parser;

  private final ConfigValueExtractor<Set<String>> maskHeaders_parser;

  public $CamundaRestConfig_CamundaRestLoggerConfig_ConfigValueExtractor(ConfigValueExtractor<Set<String>> setExtractor) {
    this.maskQueries_parser = setExtractor;
    this.maskHeaders_parser = setExtractor;
  }

  @Override
  public CamundaRestConfig.CamundaRestLoggerConfig extract(ConfigValue<?> _sourceValue) {
    var source = _sourceValue;
    if (source instanceof ConfigValue.NullValue _nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var _config = source.asObject();
    var stacktrace = this.parse_stacktrace(_config);
    var enabled = this.parse_enabled(_config);
    var maskQueries = this.parse_maskQueries(_config);
    var maskHeaders = this.parse_maskHeaders(_config);
    var mask = this.parse_mask(_config);
    var pathTemplate = this.parse_pathTemplate(_config);
    return new CamundaRestLoggerConfig_Impl(stacktrace, enabled, maskQueries, maskHeaders, mask, pathTemplate);
  }

  private boolean parse_stacktrace(ConfigValue.ObjectValue config) {
    var value = config.get(_stacktrace_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.stacktrace();
    }
    return value.asBoolean();
  }

  @Nullable
  private Boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private Set<String> parse_maskQueries(ConfigValue.ObjectValue config) {
    var value = config.get(_maskQueries_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.maskQueries();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      } else {
        return defaultValue;
      }
    }
    var parsed = maskQueries_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Set<String> parse_maskHeaders(ConfigValue.ObjectValue config) {
    var value = config.get(_maskHeaders_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.maskHeaders();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      } else {
        return defaultValue;
      }
    }
    var parsed = maskHeaders_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private String parse_mask(ConfigValue.ObjectValue config) {
    var value = config.get(_mask_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.mask();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(nullValue);
      } else {
        return defaultValue;
      }
    }
    return value.asString();
  }

  @Nullable
  private Boolean parse_pathTemplate(ConfigValue.ObjectValue config) {
    var value = config.get(_pathTemplate_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaRestLoggerConfig_Impl(boolean stacktrace, @Nullable Boolean enabled,
      @Nonnull Set<String> maskQueries, @Nonnull Set<String> maskHeaders, @Nonnull String mask,
      @Nullable Boolean pathTemplate) implements CamundaRestConfig.CamundaRestLoggerConfig {
    public CamundaRestLoggerConfig_Impl {
      Objects.requireNonNull(maskQueries);
      Objects.requireNonNull(maskHeaders);
      Objects.requireNonNull(mask);
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class CamundaRestLoggerConfig_Defaults implements CamundaRestConfig.CamundaRestLoggerConfig {
    @Override
    public Boolean enabled() {
      return null;
    }

    @Override
    public Boolean pathTemplate() {
      return null;
    }
  }
}
