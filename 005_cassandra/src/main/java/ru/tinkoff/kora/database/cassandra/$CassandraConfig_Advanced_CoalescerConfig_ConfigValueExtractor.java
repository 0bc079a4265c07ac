package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_CoalescerConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.CoalescerConfig> {
  private static final PathElement.Key _rescheduleInterval_path = PathElement.get("rescheduleInterval");

  private final ConfigValueExtractor<Duration> rescheduleInterval_parser;

  public $CassandraConfig_Advanced_CoalescerConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> rescheduleInterval_parser
  ) {
    this.rescheduleInterval_parser = rescheduleInterval_parser;
  }

  @Override
  public CassandraConfig.Advanced.CoalescerConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
    }
    var _config = _sourceValue.asObject();
    Duration rescheduleInterval = parse_rescheduleInterval(_config);
    return new CoalescerConfig_Impl(rescheduleInterval
    );
  }

  private @Nullable Duration parse_rescheduleInterval(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_rescheduleInterval_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return rescheduleInterval_parser.extract(_value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CoalescerConfig_Impl(Duration rescheduleInterval) implements CassandraConfig.Advanced.CoalescerConfig {}
}
