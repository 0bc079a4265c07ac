package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_MetadataConfig_SchemaConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.SchemaConfig> {
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _requestTimeout_path = PathElement.get("requestTimeout");

  private static final PathElement.Key _requestPageSize_path = PathElement.get("requestPageSize");

  private static final PathElement.Key _refreshedKeyspaces_path = PathElement.get("refreshedKeyspaces");

  private static final PathElement.Key _debouncer_path = PathElement.get("debouncer");

  private final ConfigValueExtractor<Duration> requestTimeout_parser;

  private final ConfigValueExtractor<List<String>> refreshedKeyspaces_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.SchemaConfig.DebouncerConfig> debouncer_parser;

  public $CassandraConfig_Advanced_MetadataConfig_SchemaConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> requestTimeoutParser,
      ConfigValueExtractor<List<String>> refreshedKeyspacesParser,
      ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.SchemaConfig.DebouncerConfig> debouncerParser) {
    this.requestTimeout_parser = requestTimeoutParser;
    this.refreshedKeyspaces_parser = refreshedKeyspacesParser;
    this.debouncer_parser = debouncerParser;
  }

  @Override
  public CassandraConfig.Advanced.MetadataConfig.SchemaConfig extract(ConfigValue<?> _sourceValue) {
    ConfigValue _source = _sourceValue;
    // a missing section is parsed as an empty object
    if (_source instanceof ConfigValue.NullValue _nullValue) {
      _source = new ConfigValue.ObjectValue(_source.origin(), Map.of());
    }
    ConfigValue.ObjectValue _config = _source.asObject();
    var enabled = parse_enabled(_config);
    var requestTimeout = parse_requestTimeout(_config);
    var requestPageSize = parse_requestPageSize(_config);
    var refreshedKeyspaces = parse_refreshedKeyspaces(_config);
    var debouncer = parse_debouncer(_config);
    return new SchemaConfig_Impl(enabled, requestTimeout, requestPageSize, refreshedKeyspaces, debouncer);
  }

  private @Nullable Boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable Duration parse_requestTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_requestTimeout_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return requestTimeout_parser.extract(value);
  }

  private @Nullable Integer parse_requestPageSize(ConfigValue.ObjectValue config) {
    var value = config.get(_requestPageSize_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    
    return value.asNumber().intValue();
  }

  private @Nullable List<String> parse_refreshedKeyspaces(ConfigValue.ObjectValue config) {
    var value = config.get(_refreshedKeyspaces_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return refreshedKeyspaces_parser.extract(value);
  }

  private CassandraConfig.Advanced.MetadataConfig.SchemaConfig.@Nullable DebouncerConfig parse_debouncer(ConfigValue.ObjectValue config) {
    var value = config.get(_debouncer_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return debouncer_parser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record SchemaConfig_Impl(
    Boolean enabled,
    Duration requestTimeout,
    Integer requestPageSize,
    List<String> refreshedKeyspaces,
    CassandraConfig.Advanced.MetadataConfig.SchemaConfig.DebouncerConfig debouncer) implements CassandraConfig.Advanced.MetadataConfig.SchemaConfig {}
}
