package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_TimestampGeneratorConfig_DriftWarningConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.TimestampGeneratorConfig.DriftWarningConfig> {
  private static final PathElement.Key _threshold_path = PathElement.get("threshold");

  private static final PathElement.Key _interval_path = PathElement.get("interval");

  private final ConfigValueExtractor<Duration> threshold_parser;

  private final ConfigValueExtractor<Duration> interval_parser;

  public $CassandraConfig_Advanced_TimestampGeneratorConfig_DriftWarningConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> duration_parser) {
    this.threshold_parser = duration_parser;
    this.interval_parser = duration_parser;
  }

  @Override
  public CassandraConfig.Advanced.TimestampGeneratorConfig.DriftWarningConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var threshold = this.parse_threshold(config);
    var interval = this.parse_interval(config);
    return new $CassandraConfig_Advanced_TimestampGeneratorConfig_DriftWarningConfig_ConfigValueExtractor.DriftWarningConfig_Impl(threshold, interval);
  }

  private @Nullable Duration parse_threshold(ConfigValue.ObjectValue config) {
    var value = config.get(_threshold_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return this.threshold_parser.extract(value);
  }

  private @Nullable Duration parse_interval(ConfigValue.ObjectValue config) {
    var value = config.get(_interval_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return this.interval_parser.extract(value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record DriftWarningConfig_Impl(
      Duration threshold,
      Duration interval) implements CassandraConfig.Advanced.TimestampGeneratorConfig.DriftWarningConfig {

  }
}
