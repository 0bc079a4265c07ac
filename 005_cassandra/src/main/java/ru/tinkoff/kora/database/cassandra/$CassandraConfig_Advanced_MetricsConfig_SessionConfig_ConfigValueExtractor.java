package ru.tinkoff.kora.database.cassandra;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.ConfigValue.NullValue;
import ru.tinkoff.kora.config.common.ConfigValue.ObjectValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_MetricsConfig_SessionConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.SessionConfig> {
  public static final SessionConfig_Defaults DEFAULTS = new SessionConfig_Defaults();

  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _cqlRequests_path = PathElement.get("cqlRequests");

  private static final PathElement.Key _throttlingDelay_path = PathElement.get("throttlingDelay");

  private final ConfigValueExtractor<List<String>> enabled_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.Config> cqlRequests_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.Config> throttlingDelay_parser;

  public $CassandraConfig_Advanced_MetricsConfig_SessionConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> enabled_parser,
      ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.Config> config_parser) {
    this.enabled_parser = enabled_parser;
    this.cqlRequests_parser = config_parser;
    this.throttlingDelay_parser = config_parser;
  }

  @Override
  public CassandraConfig.Advanced.MetricsConfig.SessionConfig extract(ConfigValue<?> value) {
    if (value instanceof NullValue) {
      value = new ObjectValue(value.origin(), Map.of());
    }

    var config = value.asObject();
    var _enabled_value = parse_enabled(config);
    var _cqlRequests_value = parse_cqlRequests(config);
    var _throttlingDelay_value = parse_throttlingDelay(config);
    return new SessionConfig_Impl(_enabled_value, _cqlRequests_value, _throttlingDelay_value);
  }

  private List<String> parse_enabled(ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof NullValue) {
      var _defaultValue = DEFAULTS.enabled();
      if (_defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return _defaultValue;
    }

    var _parsedValue = enabled_parser.extract(value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return _parsedValue;
  }

  private CassandraConfig.Advanced.MetricsConfig.Config parse_cqlRequests(ObjectValue config) {
    var value = config.get(_cqlRequests_path);
    var _parsedValue = cqlRequests_parser.extract(value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return _parsedValue;
  }

  private CassandraConfig.Advanced.MetricsConfig.Config parse_throttlingDelay(ObjectValue config) {
    var value = config.get(_throttlingDelay_path);
    var _parsedValue = throttlingDelay_parser.extract(value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return _parsedValue;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class SessionConfig_Defaults implements CassandraConfig.Advanced.MetricsConfig.SessionConfig {
    @Override
    public CassandraConfig.Advanced.MetricsConfig.Config cqlRequests() {
      return null;
    }

    @Override
    public CassandraConfig.Advanced.MetricsConfig.Config throttlingDelay() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record SessionConfig_Impl(@NonNull List<String> enabled,
      CassandraConfig.Advanced.MetricsConfig.@NonNull Config cqlRequests,
      CassandraConfig.Advanced.MetricsConfig.@NonNull Config throttlingDelay) implements CassandraConfig.Advanced.MetricsConfig.SessionConfig {
    public SessionConfig_Impl {
      Objects.requireNonNull(enabled);
      Objects.requireNonNull(cqlRequests);
      Objects.requireNonNull(throttlingDelay);
    }
  }
}
