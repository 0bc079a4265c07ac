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
public final class $CassandraConfig_Advanced_MetricsConfig_NodeConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.NodeConfig> {
  public static final NodeConfig_Defaults DEFAULTS = new NodeConfig_Defaults();

  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _cqlMessages_path = PathElement.get("cqlMessages");

  private final ConfigValueExtractor<List<String>> enabled_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.Config> cqlMessages_parser;

  public $CassandraConfig_Advanced_MetricsConfig_NodeConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> enabled_parser,
      ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.Config> cqlMessages_parser) {
    this.enabled_parser = enabled_parser;
    this.cqlMessages_parser = cqlMessages_parser;
  }

  @Override
  public CassandraConfig.Advanced.MetricsConfig.NodeConfig extract(ConfigValue<?> value) {
    if (value instanceof NullValue) {
      value = new ObjectValue(value.origin(), Map.of());
    }

    var config = value.asObject();
    var _enabled_value = parse_enabled(config);
    var _cqlMessages_value = parse_cqlMessages(config);
    return new NodeConfig_Impl(_enabled_value, _cqlMessages_value);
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

  private CassandraConfig.Advanced.MetricsConfig.Config parse_cqlMessages(ObjectValue config) {
    var value = config.get(_cqlMessages_path);
    var _parsedValue = cqlMessages_parser.extract(value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return _parsedValue;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class NodeConfig_Defaults implements CassandraConfig.Advanced.MetricsConfig.NodeConfig {
    @Override
    public CassandraConfig.Advanced.MetricsConfig.Config cqlMessages() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record NodeConfig_Impl(@NonNull List<String> enabled,
      CassandraConfig.Advanced.MetricsConfig.@NonNull Config cqlMessages) implements CassandraConfig.Advanced.MetricsConfig.NodeConfig {
    public NodeConfig_Impl {
      Objects.requireNonNull(enabled);
      Objects.requireNonNull(cqlMessages);
    }
  }
}
