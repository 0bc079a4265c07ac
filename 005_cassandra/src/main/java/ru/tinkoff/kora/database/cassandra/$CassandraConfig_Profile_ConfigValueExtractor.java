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

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Profile_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Profile> {
  private static final PathElement.Key _basic_path = PathElement.get("basic");

  private static final PathElement.Key _advanced_path = PathElement.get("advanced");

  private final ConfigValueExtractor<CassandraConfig.Profile.ProfileBasic> basic_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced> advanced_parser;

  public $CassandraConfig_Profile_ConfigValueExtractor(
      final ConfigValueExtractor<CassandraConfig.Profile.ProfileBasic> basicParser,
      final ConfigValueExtractor<CassandraConfig.Advanced> advancedParser) {
    this.basic_parser = basicParser;
    this.advanced_parser = advancedParser;
  }

  @Override
  public CassandraConfig.Profile extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final CassandraConfig.Profile.ProfileBasic basic = this.parse_basic(_config);
    final CassandraConfig.@Nullable Advanced advanced = this.parse_advanced(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_Profile_ConfigValueExtractor.Profile_Impl(basic, advanced);
  }

  private CassandraConfig.Profile.ProfileBasic parse_basic(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_basic_path);
    final CassandraConfig.Profile.ProfileBasic _parsed = this.basic_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private CassandraConfig.@Nullable Advanced parse_advanced(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_advanced_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.advanced_parser.extract(_value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record Profile_Impl(CassandraConfig.Profile.@NonNull ProfileBasic basic, CassandraConfig.@Nullable Advanced advanced)
      implements CassandraConfig.Profile {
    public Profile_Impl {
      Objects.requireNonNull(basic);
    }
  }
}
