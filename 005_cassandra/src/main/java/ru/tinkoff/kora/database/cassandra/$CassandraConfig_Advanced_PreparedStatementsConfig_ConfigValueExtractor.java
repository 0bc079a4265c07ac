package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_PreparedStatementsConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig> {
  private static final PathElement.Key _prepareOnAllNodes_path = PathElement.get("prepareOnAllNodes");

  private static final PathElement.Key _reprepareOnUp_path = PathElement.get("reprepareOnUp");

  private static final PathElement.Key _preparedCache_path = PathElement.get("preparedCache");

  private final ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig.ReprepareConfig> reprepareOnUpParser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig.PreparedCacheConfig> preparedCacheParser;

  public $CassandraConfig_Advanced_PreparedStatementsConfig_ConfigValueExtractor(
      ConfigValueExtractor<ru.tinkoff.kora.database.cassandra.CassandraConfig.Advanced.PreparedStatementsConfig.ReprepareConfig> reprepareOnUpParser,
      ConfigValueExtractor<ru.tinkoff.kora.database.cassandra.CassandraConfig.Advanced.PreparedStatementsConfig.PreparedCacheConfig> preparedCacheParser) {
    this.reprepareOnUpParser = reprepareOnUpParser;
    this.preparedCacheParser = preparedCacheParser;
  }

  @Override
  public CassandraConfig.Advanced.PreparedStatementsConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var prepareOnAllNodes = parse_prepareOnAllNodes(config);
    var reprepareOnUp = parse_reprepareOnUp(config);
    var preparedCache = parse_preparedCache(config);
    return new PreparedStatementsConfig_Impl(prepareOnAllNodes, reprepareOnUp, preparedCache);
  }

  private @Nullable Boolean parse_prepareOnAllNodes(ConfigValue.ObjectValue config) {
    var value = config.get(_prepareOnAllNodes_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private CassandraConfig.Advanced.PreparedStatementsConfig.@Nullable ReprepareConfig parse_reprepareOnUp(ConfigValue.ObjectValue config) {
    var value = config.get(_reprepareOnUp_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return reprepareOnUpParser.extract(value);
  }

  private CassandraConfig.Advanced.PreparedStatementsConfig.@Nullable PreparedCacheConfig parse_preparedCache(ConfigValue.ObjectValue config) {
    var value = config.get(_preparedCache_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return preparedCacheParser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record PreparedStatementsConfig_Impl(Boolean prepareOnAllNodes,
      CassandraConfig.Advanced.PreparedStatementsConfig.ReprepareConfig reprepareOnUp,
      CassandraConfig.Advanced.PreparedStatementsConfig.PreparedCacheConfig preparedCache) implements CassandraConfig.Advanced.PreparedStatementsConfig {}
}
