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
public final class $CassandraConfig_Advanced_NettyConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig> {
  private static final PathElement.Key _ioGroup_path = PathElement.get("ioGroup");

  private static final PathElement.Key _adminGroup_path = PathElement.get("adminGroup");

  private static final PathElement.Key _timer_path = PathElement.get("timer");

  private static final PathElement.Key _daemon_path = PathElement.get("daemon");

  private final ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.IoGroupConfig> ioGroup_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.AdminGroupConfig> adminGroup_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.TimerConfig> timer_parser;

  public $CassandraConfig_Advanced_NettyConfig_ConfigValueExtractor(
      ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.IoGroupConfig> ioGroup_parser,
      ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.AdminGroupConfig> adminGroup_parser,
      ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.TimerConfig> timer_parser) {
    this.ioGroup_parser = ioGroup_parser;
    this.adminGroup_parser = adminGroup_parser;
    this.timer_parser = timer_parser;
  }

  @Override
  public CassandraConfig.Advanced.NettyConfig extract(ConfigValue<?> value) {
    if (value instanceof NullValue) {
      value = new ObjectValue(value.origin(), Map.of());
    }

    var config = value.asObject();
    var _ioGroup_value = parse_ioGroup(config);
    var _adminGroup_value = parse_adminGroup(config);
    var _timer_value = parse_timer(config);
    var _daemon_value = parse_daemon(config);
    return new NettyConfig_Impl(_ioGroup_value, _adminGroup_value, _timer_value, _daemon_value);
  }

  private CassandraConfig.Advanced.NettyConfig.@Nullable IoGroupConfig parse_ioGroup(ObjectValue config) {
    var value = config.get(_ioGroup_path);
    if (value instanceof NullValue) {
      return null;
    }

    return ioGroup_parser.extract(value);
  }

  private CassandraConfig.Advanced.NettyConfig.@Nullable AdminGroupConfig parse_adminGroup(ObjectValue config) {
    var value = config.get(_adminGroup_path);
    if (value instanceof NullValue) {
      return null;
    }

    return adminGroup_parser.extract(value);
  }

  private CassandraConfig.Advanced.NettyConfig.@Nullable TimerConfig parse_timer(ObjectValue config) {
    var value = config.get(_timer_path);
    if (value instanceof NullValue) {
      return null;
    }

    return timer_parser.extract(value);
  }

  @Nullable
  private Boolean parse_daemon(ObjectValue config) {
    var value = config.get(_daemon_path);
    if (value instanceof NullValue) {
      return null;
    }

    return value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record NettyConfig_Impl(CassandraConfig.Advanced.NettyConfig.IoGroupConfig ioGroup,
      CassandraConfig.Advanced.NettyConfig.AdminGroupConfig adminGroup,
      CassandraConfig.Advanced.NettyConfig.TimerConfig timer,
      Boolean daemon) implements CassandraConfig.Advanced.NettyConfig {
  }
}
