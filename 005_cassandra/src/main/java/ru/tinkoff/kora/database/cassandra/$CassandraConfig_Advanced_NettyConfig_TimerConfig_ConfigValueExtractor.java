package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_NettyConfig_TimerConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig.TimerConfig> {
  private static final PathElement.Key _tickDuration_path = PathElement.get("tickDuration");

  private static final PathElement.Key _ticksPerWheel_path = PathElement.get("ticksPerWheel");

  private final ConfigValueExtractor<Duration> tickDurationParser;

  public $CassandraConfig_Advanced_NettyConfig_TimerConfig_ConfigValueExtractor(ConfigValueExtractor<java.time.Duration> tickDurationParser) {
    this.tickDurationParser = tickDurationParser;
  }

  @Override
  public CassandraConfig.Advanced.NettyConfig.TimerConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var tickDuration = parse_tickDuration(config);
    var ticksPerWheel = parse_ticksPerWheel(config);
    return new TimerConfig_Impl(tickDuration, ticksPerWheel);
  }

  private @Nullable Duration parse_tickDuration(ConfigValue.ObjectValue config) {
    var value = config.get(_tickDuration_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return tickDurationParser.extract(value);
  }

  private @Nullable Integer parse_ticksPerWheel(ConfigValue.ObjectValue config) {
    var value = config.get(_ticksPerWheel_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record TimerConfig_Impl(Duration tickDuration,
      Integer ticksPerWheel) implements CassandraConfig.Advanced.NettyConfig.TimerConfig {}
}
