package ru.tinkoff.kora.database.cassandra;

import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_SslEngineFactoryConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.SslEngineFactoryConfig> {
  private static final PathElement.Key _cipherSuites_path = PathElement.get("cipherSuites");

  private static final PathElement.Key _hostnameValidation_path = PathElement.get("hostnameValidation");

  private static final PathElement.Key _keystorePath_path = PathElement.get("keystorePath");

  private static final PathElement.Key _keystorePassword_path = PathElement.get("keystorePassword");

  private static final PathElement.Key _truststorePath_path = PathElement.get("truststorePath");

  private static final PathElement.Key _truststorePassword_path = PathElement.get("truststorePassword");

  private final ConfigValueExtractor<List<String>> cipherSuites_parser;

  public $CassandraConfig_Advanced_SslEngineFactoryConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> cipherSuites_parser) {
    this.cipherSuites_parser = cipherSuites_parser;
  }

  @Override
  public CassandraConfig.Advanced.SslEngineFactoryConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var cipherSuites = this.parse_cipherSuites(config);
    var hostnameValidation = this.parse_hostnameValidation(config);
    var keystorePath = this.parse_keystorePath(config);
    var keystorePassword = this.parse_keystorePassword(config);
    var truststorePath = this.parse_truststorePath(config);
    var truststorePassword = this.parse_truststorePassword(config);
    return new $CassandraConfig_Advanced_SslEngineFactoryConfig_ConfigValueExtractor.SslEngineFactoryConfig_Impl(cipherSuites, hostnameValidation, keystorePath, keystorePassword, truststorePath, truststorePassword);
  }

  private @Nullable List<String> parse_cipherSuites(ConfigValue.ObjectValue config) {
    var value = config.get(_cipherSuites_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return this.cipherSuites_parser.extract(value);
  }

  private @Nullable Boolean parse_hostnameValidation(ConfigValue.ObjectValue config) {
    var value = config.get(_hostnameValidation_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable String parse_keystorePath(ConfigValue.ObjectValue config) {
    var value = config.get(_keystorePath_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable String parse_keystorePassword(ConfigValue.ObjectValue config) {
    var value = config.get(_keystorePassword_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable String parse_truststorePath(ConfigValue.ObjectValue config) {
    var value = config.get(_truststorePath_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable String parse_truststorePassword(ConfigValue.ObjectValue config) {
    var value = config.get(_truststorePassword_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record SslEngineFactoryConfig_Impl(
      List<String> cipherSuites,
      Boolean hostnameValidation,
      String keystorePath,
      String keystorePassword,
      String truststorePath,
      String truststorePassword) implements CassandraConfig.Advanced.SslEngineFactoryConfig {

  }
}
