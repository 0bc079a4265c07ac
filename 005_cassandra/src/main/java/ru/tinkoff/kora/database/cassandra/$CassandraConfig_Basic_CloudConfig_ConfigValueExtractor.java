package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Basic_CloudConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Basic.CloudConfig> {
  private static final PathElement.Key _secureConnectBundle_path = PathElement.get("secureConnectBundle");

  @Override
  public CassandraConfig.Basic.CloudConfig extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final @Nullable String secureConnectBundle = parse_secureConnectBundle(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_Basic_CloudConfig_ConfigValueExtractor.CloudConfig_Impl(secureConnectBundle);
  }

  private @Nullable String parse_secureConnectBundle(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_secureConnectBundle_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CloudConfig_Impl(@Nullable String secureConnectBundle) implements CassandraConfig.Basic.CloudConfig {}
}
