package ru.tinkoff.kora.database.cassandra;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_CassandraCredentials_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.CassandraCredentials> {
  private static final PathElement.Key _login_path = PathElement.get("login");

  private static final PathElement.Key _password_path = PathElement.get("password");

  @Override
  public CassandraConfig.CassandraCredentials extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final @NonNull String login = parse_login(_config);
    final @NonNull String password = parse_password(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_CassandraCredentials_ConfigValueExtractor.CassandraCredentials_Impl(login, password);
  }

  private @NonNull String parse_login(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_login_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      throw ConfigValueExtractionException.missingValue(_nullValue);
    }
    return _value.asString();
  }

  private @NonNull String parse_password(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_password_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      throw ConfigValueExtractionException.missingValue(_nullValue);
    }
    return _value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CassandraCredentials_Impl(@NonNull String login, @NonNull String password) implements CassandraConfig.CassandraCredentials {
    public CassandraCredentials_Impl {
      Objects.requireNonNull(login);
      Objects.requireNonNull(password);
    }
  }
}
