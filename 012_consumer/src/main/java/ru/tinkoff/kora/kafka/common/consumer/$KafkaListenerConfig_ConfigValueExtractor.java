package ru.tinkoff.kora.kafka.common.consumer;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Pattern;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.common.util.Either;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $KafkaListenerConfig_ConfigValueExtractor implements ConfigValueExtractor<KafkaListenerConfig> {
  public static final KafkaListenerConfig_Defaults DEFAULTS = new KafkaListenerConfig_Defaults();

  private static final PathElement.Key _driverProperties_path = PathElement.get("driverProperties");

  private static final PathElement.Key _topics_path = PathElement.get("topics");

  private static final PathElement.Key _topicsPattern_path = PathElement.get("topicsPattern");

  private static final PathElement.Key _partitions_path = PathElement.get("partitions");

  private static final PathElement.Key _offset_path = PathElement.get("offset");

  private static final PathElement.Key _pollTimeout_path = PathElement.get("pollTimeout");

  private static final PathElement.Key _backoffTimeout_path = PathElement.get("backoffTimeout");

  private static final PathElement.Key _threads_path = PathElement.get("threads");

  private static final PathElement.Key _partitionRefreshInterval_path = PathElement.get("partitionRefreshInterval");

  private static final PathElement.Key _shutdownWait_path = PathElement.get("shutdownWait");

  private static final PathElement.Key _allowEmptyRecords_path = PathElement.get("allowEmptyRecords");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  private final ConfigValueExtractor<Properties> driverPropertiesExtractor;
  private final ConfigValueExtractor<Properties> driverProperties_parser;
  private final ConfigValueExtractor<List<String>> stringListExtractor;
  private final ConfigValueExtractor<List<String>> topics_parser;
  private final ConfigValueExtractor<Pattern> patternExtractor;
  private final ConfigValueExtractor<Pattern> topicsPattern_parser;
  private final ConfigValueExtractor<List<String>> partitions_parser;
  private final ConfigValueExtractor<Either<Duration, String>> offsetExtractor;
  private final ConfigValueExtractor<Either<Duration, String>> offset_parser;
  private final ConfigValueExtractor<Duration> durationExtractor;
  private final ConfigValueExtractor<Duration> pollTimeout_parser;
  private final ConfigValueExtractor<Duration> backoffTimeout_parser;
  private final ConfigValueExtractor<Duration> partitionRefreshInterval_parser;
  private final ConfigValueExtractor<Duration> shutdownWait_parser;
  private final ConfigValueExtractor<Boolean> booleanExtractor;
  private final ConfigValueExtractor<Boolean> allowEmptyRecords_parser;
  private final ConfigValueExtractor<TelemetryConfig> telemetryExtractor;
  private final ConfigValueExtractor<TelemetryConfig> telemetry_parser;

  public $KafkaListenerConfig_ConfigValueExtractor(ConfigValueExtractor<Properties> driverPropertiesExtractor,
      ConfigValueExtractor<List<String>> stringListExtractor, ConfigValueExtractor<Pattern> patternExtractor,
      ConfigValueExtractor<Either<Duration, String>> offsetExtractor,
      ConfigValueExtractor<Duration> durationExtractor, ConfigValueExtractor<Boolean> booleanExtractor,
      ConfigValueExtractor<TelemetryConfig> telemetryExtractor) {
    this.driverPropertiesExtractor = driverPropertiesExtractor;
    this.driverProperties_parser = driverPropertiesExtractor;
    this.stringListExtractor = stringListExtractor;
    this.topics_parser = stringListExtractor;
    this.patternExtractor = patternExtractor;
    this.topicsPattern_parser = patternExtractor;
    this.partitions_parser = stringListExtractor;
    this.offsetExtractor = offsetExtractor;
    this.offset_parser = offsetExtractor;
    this.durationExtractor = durationExtractor;
    this.pollTimeout_parser = durationExtractor;
    this.backoffTimeout_parser = durationExtractor;
    this.partitionRefreshInterval_parser = durationExtractor;
    this.shutdownWait_parser = durationExtractor;
    this.booleanExtractor = booleanExtractor;
    this.allowEmptyRecords_parser = booleanExtractor;
    this.telemetryExtractor = telemetryExtractor;
    this.telemetry_parser = telemetryExtractor;
  }

  @Override
  public KafkaListenerConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var driverProperties = parse_driverProperties(config);
    var topics = parse_topics(config);
    var topicsPattern = parse_topicsPattern(config);
    var partitions = parse_partitions(config);
    var offset = parse_offset(config);
    var pollTimeout = parse_pollTimeout(config);
    var backoffTimeout = parse_backoffTimeout(config);
    var threads = parse_threads(config);
    var partitionRefreshInterval = parse_partitionRefreshInterval(config);
    var shutdownWait = parse_shutdownWait(config);
    var allowEmptyRecords = parse_allowEmptyRecords(config);
    var telemetry = parse_telemetry(config);
    return new KafkaListenerConfig_Impl(driverProperties,topics,topicsPattern,partitions,offset,pollTimeout,backoffTimeout,threads,partitionRefreshInterval,shutdownWait,allowEmptyRecords,telemetry);
  }

  private Properties parse_driverProperties(ConfigValue.ObjectValue config) {
    var value = config.get(_driverProperties_path);
    var parsed = driverProperties_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Nullable
  private List<String> parse_topics(ConfigValue.ObjectValue config) {
    var value = config.get(_topics_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return topics_parser.extract(value);
  }

  @Nullable
  private Pattern parse_topicsPattern(ConfigValue.ObjectValue config) {
    var value = config.get(_topicsPattern_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return topicsPattern_parser.extract(value);
  }

  @Nullable
  private List<String> parse_partitions(ConfigValue.ObjectValue config) {
    var value = config.get(_partitions_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return partitions_parser.extract(value);
  }

  private Either<Duration, String> parse_offset(ConfigValue.ObjectValue config) {
    var value = config.get(_offset_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.offset();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = offset_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Duration parse_pollTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_pollTimeout_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.pollTimeout();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = pollTimeout_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Duration parse_backoffTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_backoffTimeout_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.backoffTimeout();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = backoffTimeout_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private int parse_threads(ConfigValue.ObjectValue config) {
    var value = config.get(_threads_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.threads();
    }
    return value.asNumber().intValue();
  }

  private Duration parse_partitionRefreshInterval(ConfigValue.ObjectValue config) {
    var value = config.get(_partitionRefreshInterval_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.partitionRefreshInterval();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = partitionRefreshInterval_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Duration parse_shutdownWait(ConfigValue.ObjectValue config) {
    var value = config.get(_shutdownWait_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.shutdownWait();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = shutdownWait_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private boolean parse_allowEmptyRecords(ConfigValue.ObjectValue config) {
    var value = config.get(_allowEmptyRecords_path);
    if(value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.allowEmptyRecords();
    }
    var parsed = allowEmptyRecords_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private TelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var value = config.get(_telemetry_path);
    var parsed = telemetry_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class KafkaListenerConfig_Defaults implements KafkaListenerConfig {
    @Override
    public Properties driverProperties() {
      return null;
    }

    @Override
    public List<String> topics() {
      return null;
    }

    @Override
    public Pattern topicsPattern() {
      return null;
    }

    @Override
    public List<String> partitions() {
      return null;
    }

    @Override
    public TelemetryConfig telemetry() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record KafkaListenerConfig_Impl(@Nonnull Properties driverProperties, List<String> topics,
      Pattern topicsPattern, List<String> partitions, @Nonnull Either<Duration, String> offset,
      @Nonnull Duration pollTimeout, @Nonnull Duration backoffTimeout, int threads,
      @Nonnull Duration partitionRefreshInterval, @Nonnull Duration shutdownWait, boolean allowEmptyRecords,
      @Nonnull TelemetryConfig telemetry) implements KafkaListenerConfig {
    public KafkaListenerConfig_Impl {
      Objects.requireNonNull(driverProperties);
      Objects.requireNonNull(offset);
      Objects.requireNonNull(pollTimeout);
      Objects.requireNonNull(backoffTimeout);
      Objects.requireNonNull(partitionRefreshInterval);
      Objects.requireNonNull(shutdownWait);
      Objects.requireNonNull(telemetry);
    }
  }
}
