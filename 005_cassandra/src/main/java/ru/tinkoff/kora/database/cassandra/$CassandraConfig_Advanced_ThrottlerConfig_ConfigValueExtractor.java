package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ThrottlerConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.ThrottlerConfig> {
  private static final PathElement.Key _throttlerClass_path = PathElement.get("throttlerClass");

  private static final PathElement.Key _maxConcurrentRequests_path = PathElement.get("maxConcurrentRequests");

  private static final PathElement.Key _maxRequestsPerSecond_path = PathElement.get("maxRequestsPerSecond");

  private static final PathElement.Key _maxQueueSize_path = PathElement.get("maxQueueSize");

  private static final PathElement.Key _drainInterval_path = PathElement.get("drainInterval");

  private final ConfigValueExtractor<Duration> drainInterval_parser;

  public $CassandraConfig_Advanced_ThrottlerConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> drainInterval_parser) {
    this.drainInterval_parser = drainInterval_parser;
  }

  @Override
  public CassandraConfig.Advanced.ThrottlerConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var throttlerClass = this.parse_throttlerClass(config);
    var maxConcurrentRequests = this.parse_maxConcurrentRequests(config);
    var maxRequestsPerSecond = this.parse_maxRequestsPerSecond(config);
    var maxQueueSize = this.parse_maxQueueSize(config);
    var drainInterval = this.parse_drainInterval(config);
    return new $CassandraConfig_Advanced_ThrottlerConfig_ConfigValueExtractor.ThrottlerConfig_Impl(throttlerClass, maxConcurrentRequests, maxRequestsPerSecond, maxQueueSize, drainInterval);
  }

  private @Nullable String parse_throttlerClass(ConfigValue.ObjectValue config) {
    var value = config.get(_throttlerClass_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable Integer parse_maxConcurrentRequests(ConfigValue.ObjectValue config) {
    var value = config.get(_maxConcurrentRequests_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Integer parse_maxRequestsPerSecond(ConfigValue.ObjectValue config) {
    var value = config.get(_maxRequestsPerSecond_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Integer parse_maxQueueSize(ConfigValue.ObjectValue config) {
    var value = config.get(_maxQueueSize_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Duration parse_drainInterval(ConfigValue.ObjectValue config) {
    var value = config.get(_drainInterval_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return this.drainInterval_parser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ThrottlerConfig_Impl(
      String throttlerClass,
      Integer maxConcurrentRequests,
      Integer maxRequestsPerSecond,
      Integer maxQueueSize,
      Duration drainInterval) implements CassandraConfig.Advanced.ThrottlerConfig {

  }
}
