package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_SessionLeakConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.SessionLeakConfig> {
  private static final PathElement.Key _threshold_path = PathElement.get("threshold");

  @Override
  public CassandraConfig.Advanced.SessionLeakConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var threshold = parse_threshold(config);
    return new SessionLeakConfig_Impl(threshold);
  }

  private @Nullable Integer parse_threshold(ConfigValue.ObjectValue config) {
    var value = config.get(_threshold_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record SessionLeakConfig_Impl(Integer threshold) implements CassandraConfig.Advanced.SessionLeakConfig {}
}
