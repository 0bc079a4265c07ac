package ru.tinkoff.kora.database.cassandra;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.database.common.telemetry.DatabaseTelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig> {
  private static final PathElement.Key _profiles_path = PathElement.get("profiles");

  private static final PathElement.Key _basic_path = PathElement.get("basic");

  private static final PathElement.Key _advanced_path = PathElement.get("advanced");

  private static final PathElement.Key _auth_path = PathElement.get("auth");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  private final ConfigValueExtractor<Map<String,CassandraConfig.Profile>> profiles_parser;

  private final ConfigValueExtractor<CassandraConfig.Basic> basic_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced> advanced_parser;

  private final ConfigValueExtractor<CassandraConfig.CassandraCredentials> auth_parser;

  private final ConfigValueExtractor<DatabaseTelemetryConfig> telemetry_parser;

  public $CassandraConfig_ConfigValueExtractor(
      final ConfigValueExtractor<Map<String,CassandraConfig.Profile>> profilesParser,
      final ConfigValueExtractor<CassandraConfig.Basic> basicParser,
      final ConfigValueExtractor<CassandraConfig.Advanced> advancedParser,
      final ConfigValueExtractor<CassandraConfig.CassandraCredentials> authParser,
      final ConfigValueExtractor<DatabaseTelemetryConfig> telemetryParser) {
    this.profiles_parser = profilesParser;
    this.basic_parser = basicParser;
    this.advanced_parser = advancedParser;
    this.auth_parser = authParser;
    this.telemetry_parser = telemetryParser;
  }

  @Override
  public CassandraConfig extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final @Nullable Map<String,CassandraConfig.Profile> profiles = this.parse_profiles(_config);
    final CassandraConfig.Basic basic = this.parse_basic(_config);
    final CassandraConfig.Advanced advanced = this.parse_advanced(_config);
    final CassandraConfig.@Nullable CassandraCredentials auth = this.parse_auth(_config);
    final @NonNull DatabaseTelemetryConfig telemetry = this.parse_telemetry(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_ConfigValueExtractor.CassandraConfig_Impl(profiles, basic, advanced, auth, telemetry);
  }

  private @Nullable Map<String,CassandraConfig.Profile> parse_profiles(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_profiles_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.profiles_parser.extract(_value);
  }

  private CassandraConfig.Basic parse_basic(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_basic_path);
    final CassandraConfig.Basic _parsed = this.basic_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private CassandraConfig.Advanced parse_advanced(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_advanced_path);
    final CassandraConfig.Advanced _parsed = this.advanced_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private CassandraConfig.@Nullable CassandraCredentials parse_auth(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_auth_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.auth_parser.extract(_value);
  }

  private DatabaseTelemetryConfig parse_telemetry(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_telemetry_path);
    final DatabaseTelemetryConfig _parsed = this.telemetry_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CassandraConfig_Impl(@Nullable Map<String,CassandraConfig.Profile> profiles, CassandraConfig.@NonNull Basic basic,
      CassandraConfig.@NonNull Advanced advanced, CassandraConfig.@Nullable CassandraCredentials auth,
      @NonNull DatabaseTelemetryConfig telemetry) implements CassandraConfig {
    public CassandraConfig_Impl {
      Objects.requireNonNull(basic);
      Objects.requireNonNull(advanced);
      Objects.requireNonNull(telemetry);
    }
  }
}
