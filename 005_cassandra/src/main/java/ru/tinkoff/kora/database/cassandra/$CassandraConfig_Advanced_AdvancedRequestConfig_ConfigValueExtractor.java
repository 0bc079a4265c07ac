package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_AdvancedRequestConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.AdvancedRequestConfig> {
  private static final PathElement.Key _warnIfSetKeyspace_path = PathElement.get("warnIfSetKeyspace");

  private static final PathElement.Key _trace_path = PathElement.get("trace");

  private static final PathElement.Key _logWarnings_path = PathElement.get("logWarnings");

  private final ConfigValueExtractor<CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig> trace_parser;

  public $CassandraConfig_Advanced_AdvancedRequestConfig_ConfigValueExtractor(
      ConfigValueExtractor<CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig> trace_parser
  ) {
    this.trace_parser = trace_parser;
  }

  @Override
  public CassandraConfig.Advanced.AdvancedRequestConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
    }
    var _config = _sourceValue.asObject();
    Boolean warnIfSetKeyspace = parse_warnIfSetKeyspace(_config);
    CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig trace = parse_trace(_config);
    Boolean logWarnings = parse_logWarnings(_config);
    return new AdvancedRequestConfig_Impl(warnIfSetKeyspace, trace, logWarnings
    );
  }

  private @Nullable Boolean parse_warnIfSetKeyspace(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_warnIfSetKeyspace_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asBoolean();
  }

  private CassandraConfig.Advanced.AdvancedRequestConfig.@Nullable TraceConfig parse_trace(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_trace_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return trace_parser.extract(_value);
  }

  private @Nullable Boolean parse_logWarnings(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_logWarnings_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record AdvancedRequestConfig_Impl(Boolean warnIfSetKeyspace, CassandraConfig.Advanced.AdvancedRequestConfig.TraceConfig trace, Boolean logWarnings) implements CassandraConfig.Advanced.AdvancedRequestConfig {}
}
