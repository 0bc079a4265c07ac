package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ReconnectionPolicyConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.ReconnectionPolicyConfig> {
  private static final PathElement.Key _baseDelay_path = PathElement.get("baseDelay");

  private static final PathElement.Key _maxDelay_path = PathElement.get("maxDelay");

  private final ConfigValueExtractor<Duration> baseDelayParser;

  private final ConfigValueExtractor<Duration> maxDelayParser;

  public $CassandraConfig_Advanced_ReconnectionPolicyConfig_ConfigValueExtractor(ConfigValueExtractor<java.time.Duration> durationExtractor) {
    this.baseDelayParser = durationExtractor;
    this.maxDelayParser = durationExtractor;
  }

  @Override
  public CassandraConfig.Advanced.ReconnectionPolicyConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var baseDelay = parse_baseDelay(config);
    var maxDelay = parse_maxDelay(config);
    return new ReconnectionPolicyConfig_Impl(baseDelay, maxDelay);
  }

  private @Nullable Duration parse_baseDelay(ConfigValue.ObjectValue config) {
    var value = config.get(_baseDelay_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return baseDelayParser.extract(value);
  }

  private @Nullable Duration parse_maxDelay(ConfigValue.ObjectValue config) {
    var value = config.get(_maxDelay_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return maxDelayParser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ReconnectionPolicyConfig_Impl(Duration baseDelay,
      Duration maxDelay) implements CassandraConfig.Advanced.ReconnectionPolicyConfig {}
}
