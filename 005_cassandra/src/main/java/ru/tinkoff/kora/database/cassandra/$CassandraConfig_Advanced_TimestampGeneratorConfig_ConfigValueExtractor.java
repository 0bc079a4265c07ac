package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_TimestampGeneratorConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.TimestampGeneratorConfig> {
  private static final PathElement.Key _forceJavaClock_path = PathElement.get("forceJavaClock");

  private static final PathElement.Key _driftWarning_path = PathElement.get("driftWarning");

  private final ConfigValueExtractor<CassandraConfig.Advanced.TimestampGeneratorConfig.DriftWarningConfig> driftWarning_parser;

  public $CassandraConfig_Advanced_TimestampGeneratorConfig_ConfigValueExtractor(ConfigValueExtractor<CassandraConfig.Advanced.TimestampGeneratorConfig.DriftWarningConfig> driftWarning_parser) {
    this.driftWarning_parser = driftWarning_parser;
  }

  @Override
  public CassandraConfig.Advanced.TimestampGeneratorConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var forceJavaClock = this.parse_forceJavaClock(config);
    var driftWarning = this.parse_driftWarning(config);
    return new $CassandraConfig_Advanced_TimestampGeneratorConfig_ConfigValueExtractor.TimestampGeneratorConfig_Impl(forceJavaClock, driftWarning);
  }

  private @Nullable Boolean parse_forceJavaClock(ConfigValue.ObjectValue config) {
    var value = config.get(_forceJavaClock_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private CassandraConfig.Advanced.TimestampGeneratorConfig.@Nullable DriftWarningConfig parse_driftWarning(ConfigValue.ObjectValue config) {
    var value = config.get(_driftWarning_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return this.driftWarning_parser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record TimestampGeneratorConfig_Impl(
      Boolean forceJavaClock,
      CassandraConfig.Advanced.TimestampGeneratorConfig.DriftWarningConfig driftWarning) implements CassandraConfig.Advanced.TimestampGeneratorConfig {

  }
}
