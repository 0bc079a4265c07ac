package ru.tinkoff.kora.camunda.zeebe.worker;

import jakarta.annotation.Nonnull;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $ZeebeClientConfig_GrpcRetryConfig_ConfigValueExtractor implements ConfigValueExtractor<ZeebeClientConfig.GrpcRetryConfig> {
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _attempts_path = PathElement.get("attempts");

  private static final PathElement.Key _delay_path = PathElement.get("delay");

  private static final PathElement.Key _delayMax_path = PathElement.get("delayMax");

  private static final PathElement.Key _step_path = PathElement.get("step");

  public static final GrpcRetryConfig_Defaults DEFAULTS = new GrpcRetryConfig_Defaults();

  private final ConfigValueExtractor<Duration> delay_parser;

  private final ConfigValueExtractor<Duration> delayMax_parser;

  public $ZeebeClientConfig_GrpcRetryConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor) {
    this.delay_parser = durationExtractor;
    this.delayMax_parser = durationExtractor;
  }

  @Override
  public ZeebeClientConfig.GrpcRetryConfig extract(ConfigValue<?> sourceValue) {
    ConfigValue<?> source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var enabled = parse_enabled(config);
    var attempts = parse_attempts(config);
    var delay = parse_delay(config);
    var delayMax = parse_delayMax(config);
    var step = parse_step(config);
    return new GrpcRetryConfig_Impl(enabled, attempts, delay, delayMax, step);
  }

  private boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.enabled();
    }
    return value.asBoolean();
  }

  private int parse_attempts(ConfigValue.ObjectValue config) {
    var value = config.get(_attempts_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.attempts();
    }
    return value.asNumber().intValue();
  }

  private Duration parse_delay(ConfigValue.ObjectValue config) {
    var value = config.get(_delay_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.delay();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = delay_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Duration parse_delayMax(ConfigValue.ObjectValue config) {
    var value = config.get(_delayMax_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.delayMax();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = delayMax_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Double parse_step(ConfigValue.ObjectValue config) {
    var value = config.get(_step_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.step();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(nullValue);
      }
      return defaultValue;
    }
    return value.asNumber().doubleValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class GrpcRetryConfig_Defaults implements ZeebeClientConfig.GrpcRetryConfig {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record GrpcRetryConfig_Impl(boolean enabled, int attempts, @Nonnull Duration delay, @Nonnull Duration delayMax, @Nonnull Double step)
      implements ZeebeClientConfig.GrpcRetryConfig {
    public GrpcRetryConfig_Impl {
      Objects.requireNonNull(delay);
      Objects.requireNonNull(delayMax);
      Objects.requireNonNull(step);
    }
  }
}
