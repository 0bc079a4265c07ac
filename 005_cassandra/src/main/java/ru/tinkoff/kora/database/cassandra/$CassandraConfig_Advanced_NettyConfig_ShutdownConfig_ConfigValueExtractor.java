package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_NettyConfig_ShutdownConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.ShutdownConfig> {
  private static final PathElement.Key _quietPeriod_path = PathElement.get("quietPeriod");

  private static final PathElement.Key _timeout_path = PathElement.get("timeout");

  private static final PathElement.Key _unit_path = PathElement.get("unit");

  @Override
  public CassandraConfig.Advanced.NettyConfig.ShutdownConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var quietPeriod = parse_quietPeriod(config);
    var timeout = parse_timeout(config);
    var unit = parse_unit(config);
    return new ShutdownConfig_Impl(quietPeriod, timeout, unit);
  }

  private @Nullable Integer parse_quietPeriod(ConfigValue.ObjectValue config) {
    var value = config.get(_quietPeriod_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Integer parse_timeout(ConfigValue.ObjectValue config) {
    var value = config.get(_timeout_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable String parse_unit(ConfigValue.ObjectValue config) {
    var value = config.get(_unit_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ShutdownConfig_Impl(Integer quietPeriod, Integer timeout,
      String unit) implements CassandraConfig.Advanced.NettyConfig.ShutdownConfig {}
}
