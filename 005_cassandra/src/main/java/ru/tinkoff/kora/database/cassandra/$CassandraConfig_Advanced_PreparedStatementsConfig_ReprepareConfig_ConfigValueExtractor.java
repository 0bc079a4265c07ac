package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_PreparedStatementsConfig_ReprepareConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig.ReprepareConfig> {
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _checkSystemTable_path = PathElement.get("checkSystemTable");

  private static final PathElement.Key _maxStatements_path = PathElement.get("maxStatements");

  private static final PathElement.Key _maxParallelism_path = PathElement.get("maxParallelism");

  private static final PathElement.Key _timeout_path = PathElement.get("timeout");

  private final ConfigValueExtractor<Duration> timeoutParser;

  public $CassandraConfig_Advanced_PreparedStatementsConfig_ReprepareConfig_ConfigValueExtractor(ConfigValueExtractor<java.time.Duration> timeoutParser) {
    this.timeoutParser = timeoutParser;
  }

  @Override
  public CassandraConfig.Advanced.PreparedStatementsConfig.ReprepareConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var enabled = parse_enabled(config);
    var checkSystemTable = parse_checkSystemTable(config);
    var maxStatements = parse_maxStatements(config);
    var maxParallelism = parse_maxParallelism(config);
    var timeout = parse_timeout(config);
    return new ReprepareConfig_Impl(enabled, checkSystemTable, maxStatements, maxParallelism, timeout);
  }

  private @Nullable Boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable Boolean parse_checkSystemTable(ConfigValue.ObjectValue config) {
    var value = config.get(_checkSystemTable_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable Integer parse_maxStatements(ConfigValue.ObjectValue config) {
    var value = config.get(_maxStatements_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Integer parse_maxParallelism(ConfigValue.ObjectValue config) {
    var value = config.get(_maxParallelism_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Duration parse_timeout(ConfigValue.ObjectValue config) {
    var value = config.get(_timeout_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return timeoutParser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ReprepareConfig_Impl(Boolean enabled, Boolean checkSystemTable,
      Integer maxStatements, Integer maxParallelism,
      Duration timeout) implements CassandraConfig.Advanced.PreparedStatementsConfig.ReprepareConfig {}
}
