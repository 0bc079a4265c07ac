package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.ConfigValue.NullValue;
import ru.tinkoff.kora.config.common.ConfigValue.ObjectValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_NettyConfig_AdminGroupConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.AdminGroupConfig> {
  private static final PathElement.Key _size_path = PathElement.get("size");

  private static final PathElement.Key _shutdown_path = PathElement.get("shutdown");

  private final ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.ShutdownConfig> shutdown_parser;

  public $CassandraConfig_Advanced_NettyConfig_AdminGroupConfig_ConfigValueExtractor(
      ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.ShutdownConfig> shutdown_parser) {
    this.shutdown_parser = shutdown_parser;
  }

  @Override
  public CassandraConfig.Advanced.NettyConfig.AdminGroupConfig extract(ConfigValue<?> value) {
    if (value instanceof NullValue) {
      value = new ObjectValue(value.origin(), Map.of());
    }

    var config = value.asObject();
    var _size_value = parse_size(config);
    var _shutdown_value = parse_shutdown(config);
    return new AdminGroupConfig_Impl(_size_value, _shutdown_value);
  }

  @Nullable
  private Integer parse_size(ObjectValue config) {
    var value = config.get(_size_path);
    if (value instanceof NullValue) {
      return null;
    }

    return value.asNumber().intValue();
  }

  private CassandraConfig.Advanced.NettyConfig.@Nullable ShutdownConfig parse_shutdown(ObjectValue config) {
    var value = config.get(_shutdown_path);
    if (value instanceof NullValue) {
      return null;
    }

    return shutdown_parser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record AdminGroupConfig_Impl(Integer size,
      CassandraConfig.Advanced.NettyConfig.ShutdownConfig shutdown) implements CassandraConfig.Advanced.NettyConfig.AdminGroupConfig {
  }
}
