package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_AdvancedRequestConfig_TraceConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig> {
  private static final PathElement.Key _attempts_path = PathElement.get("attempts");

  private static final PathElement.Key _interval_path = PathElement.get("interval");

  private static final PathElement.Key _consistency_path = PathElement.get("consistency");

  private final ConfigValueExtractor<Duration> interval_parser;

  public $CassandraConfig_Advanced_AdvancedRequestConfig_TraceConfig_ConfigValueExtractor(
      ConfigValueExtractor<Duration> interval_parser
  ) {
    this.interval_parser = interval_parser;
  }

  @Override
  public CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
    }
    var _config = _sourceValue.asObject();
    Integer attempts = parse_attempts(_config);
    Duration interval = parse_interval(_config);
    String consistency = parse_consistency(_config);
    return new TraceConfig_Impl(attempts, interval, consistency
    );
  }

  private @Nullable Integer parse_attempts(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_attempts_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asNumber().intValue();
  }

  private @Nullable Duration parse_interval(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_interval_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return interval_parser.extract(_value);
  }

  private @Nullable String parse_consistency(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_consistency_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record TraceConfig_Impl(Integer attempts, Duration interval, String consistency) implements CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig {}
}
