package ru.tinkoff.kora.database.cassandra;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.ConfigValue.NullValue;
import ru.tinkoff.kora.config.common.ConfigValue.ObjectValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_MetricsConfig_IdGenerator_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.IdGenerator> {
  public static final IdGenerator_Defaults DEFAULTS = new IdGenerator_Defaults();

  private static final PathElement.Key _name_path = PathElement.get("name");

  private static final PathElement.Key _prefix_path = PathElement.get("prefix");

  public $CassandraConfig_Advanced_MetricsConfig_IdGenerator_ConfigValueExtractor() {
  }

  @Override
  public CassandraConfig.Advanced.MetricsConfig.IdGenerator extract(ConfigValue<?> value) {
    if (value instanceof NullValue) {
      value = new ObjectValue(value.origin(), Map.of());
    }

    var config = value.asObject();
    var _name_value = parse_name(config);
    var _prefix_value = parse_prefix(config);
    return new IdGenerator_Impl(_name_value, _prefix_value);
  }

  private String parse_name(ObjectValue config) {
    var value = config.get(_name_path);
    if (value instanceof NullValue) {
      var _defaultValue = DEFAULTS.name();
      if (_defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return _defaultValue;
    }

    return value.asString();
  }

  @Nullable
  private String parse_prefix(ObjectValue config) {
    var value = config.get(_prefix_path);
    if (value instanceof NullValue) {
      return null;
    }

    return value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class IdGenerator_Defaults implements CassandraConfig.Advanced.MetricsConfig.IdGenerator {
    @Override
    public String prefix() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record IdGenerator_Impl(@NonNull String name, String prefix) implements CassandraConfig.Advanced.MetricsConfig.IdGenerator {
    public IdGenerator_Impl {
      Objects.requireNonNull(name);
    }
  }
}
