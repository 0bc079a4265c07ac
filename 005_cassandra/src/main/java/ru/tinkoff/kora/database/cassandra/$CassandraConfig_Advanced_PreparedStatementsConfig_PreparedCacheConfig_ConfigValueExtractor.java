package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_PreparedStatementsConfig_PreparedCacheConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig.PreparedCacheConfig> {
  private static final PathElement.Key _weakValues_path = PathElement.get("weakValues");

  public $CassandraConfig_Advanced_PreparedStatementsConfig_PreparedCacheConfig_ConfigValueExtractor() {
  }

  @Override
  public CassandraConfig.Advanced.PreparedStatementsConfig.PreparedCacheConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var weakValues = parse_weakValues(config);
    return new PreparedCacheConfig_Impl(weakValues);
  }

  private @Nullable Boolean parse_weakValues(ConfigValue.ObjectValue config) {
    var value = config.get(_weakValues_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record PreparedCacheConfig_Impl(Boolean weakValues) implements CassandraConfig.Advanced.PreparedStatementsConfig.PreparedCacheConfig {}
}
