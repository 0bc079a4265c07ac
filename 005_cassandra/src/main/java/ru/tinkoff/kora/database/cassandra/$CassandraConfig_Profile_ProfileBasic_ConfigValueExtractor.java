package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Profile_ProfileBasic_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Profile.ProfileBasic> {
  private static final PathElement.Key _request_path = PathElement.get("request");

  private final ConfigValueExtractor<CassandraConfig.Basic.BasicRequestConfig> request_parser;

  public $CassandraConfig_Profile_ProfileBasic_ConfigValueExtractor(
      final ConfigValueExtractor<CassandraConfig.Basic.BasicRequestConfig> requestParser) {
    this.request_parser = requestParser;
  }

  @Override
  public CassandraConfig.Profile.ProfileBasic extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final CassandraConfig.Basic.@Nullable BasicRequestConfig request = this.parse_request(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_Profile_ProfileBasic_ConfigValueExtractor.ProfileBasic_Impl(request);
  }

  private CassandraConfig.Basic.@Nullable BasicRequestConfig parse_request(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_request_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.request_parser.extract(_value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ProfileBasic_Impl(CassandraConfig.Basic.@Nullable BasicRequestConfig request) implements CassandraConfig.Profile.ProfileBasic {}
}
