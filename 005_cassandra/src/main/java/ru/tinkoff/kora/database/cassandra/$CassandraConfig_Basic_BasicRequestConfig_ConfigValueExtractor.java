package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Basic_BasicRequestConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Basic.BasicRequestConfig> {
  private static final PathElement.Key _timeout_path = PathElement.get("timeout");

  private static final PathElement.Key _consistency_path = PathElement.get("consistency");

  private static final PathElement.Key _pageSize_path = PathElement.get("pageSize");

  private static final PathElement.Key _serialConsistency_path = PathElement.get("serialConsistency");

  private static final PathElement.Key _defaultIdempotence_path = PathElement.get("defaultIdempotence");

  private final ConfigValueExtractor<Duration> timeout_parser;

  public $CassandraConfig_Basic_BasicRequestConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> timeout_parser) {
    this.timeout_parser = timeout_parser;
  }

  @Override
  public CassandraConfig.Basic.BasicRequestConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var timeout = this.parse_timeout(config);
    var consistency = this.parse_consistency(config);
    var pageSize = this.parse_pageSize(config);
    var serialConsistency = this.parse_serialConsistency(config);
    var defaultIdempotence = this.parse_defaultIdempotence(config);
    return new $CassandraConfig_Basic_BasicRequestConfig_ConfigValueExtractor.BasicRequestConfig_Impl(timeout, consistency, pageSize, serialConsistency, defaultIdempotence);
  }

  private @Nullable Duration parse_timeout(ConfigValue.ObjectValue config) {
    var value = config.get(_timeout_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return this.timeout_parser.extract(value);
  }

  private @Nullable String parse_consistency(ConfigValue.ObjectValue config) {
    var value = config.get(_consistency_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable Integer parse_pageSize(ConfigValue.ObjectValue config) {
    var value = config.get(_pageSize_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable String parse_serialConsistency(ConfigValue.ObjectValue config) {
    var value = config.get(_serialConsistency_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable Boolean parse_defaultIdempotence(ConfigValue.ObjectValue config) {
    var value = config.get(_defaultIdempotence_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record BasicRequestConfig_Impl(
      Duration timeout,
      String consistency,
      Integer pageSize,
      String serialConsistency,
      Boolean defaultIdempotence) implements CassandraConfig.Basic.BasicRequestConfig {

  }
}
