package ru.tinkoff.kora.camunda.zeebe.worker;

import jakarta.annotation.Nonnull;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $ZeebeClientConfig_DeploymentConfig_ConfigValueExtractor implements ConfigValueExtractor<ZeebeClientConfig.DeploymentConfig> {
  private static final PathElement.Key _timeout_path = PathElement.get("timeout");

  private static final PathElement.Key _resources_path = PathElement.get("resources");

  public static final DeploymentConfig_Defaults DEFAULTS = new DeploymentConfig_Defaults();

  private final ConfigValueExtractor<Duration> timeout_parser;

  private final ConfigValueExtractor<List<String>> resources_parser;

  public $ZeebeClientConfig_DeploymentConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor,
      ConfigValueExtractor<List<String>> resourcesExtractor) {
    this.timeout_parser = durationExtractor;
    this.resources_parser = resourcesExtractor;
  }

  @Override
  public ZeebeClientConfig.DeploymentConfig extract(ConfigValue<?> sourceValue) {
    ConfigValue<?> source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var timeout = parse_timeout(config);
    var resources = parse_resources(config);
    return new DeploymentConfig_Impl(timeout, resources);
  }

  private Duration parse_timeout(ConfigValue.ObjectValue config) {
    var value = config.get(_timeout_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.timeout();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = timeout_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private List<String> parse_resources(ConfigValue.ObjectValue config) {
    var value = config.get(_resources_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.resources();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = resources_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class DeploymentConfig_Defaults implements ZeebeClientConfig.DeploymentConfig {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record DeploymentConfig_Impl(@Nonnull Duration timeout, @Nonnull List<String> resources) implements ZeebeClientConfig.DeploymentConfig {
    public DeploymentConfig_Impl {
      Objects.requireNonNull(timeout);
      Objects.requireNonNull(resources);
    }
  }
}
