package ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc.OpentelemetryGrpcExporterConfig.RetryPolicy;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $OpentelemetryGrpcExporterConfig_RetryPolicy_ConfigValueExtractor implements ConfigValueExtractor<RetryPolicy> {
  public static final RetryPolicy_Defaults DEFAULTS = new RetryPolicy_Defaults();

  private static final PathElement.Key _maxAttempts_path = PathElement.get("maxAttempts");

  private static final PathElement.Key _initialBackoff_path = PathElement.get("initialBackoff");

  private static final PathElement.Key _maxBackoff_path = PathElement.get("maxBackoff");

  private static final PathElement.Key _backoffMultiplier_path = PathElement.get("backoffMultiplier");

  private final ConfigValueExtractor<Duration> initialBackoff_parser;

  private final ConfigValueExtractor<Duration> maxBackoff_parser;

  public $OpentelemetryGrpcExporterConfig_RetryPolicy_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor) {
    this.initialBackoff_parser = durationExtractor;
    this.maxBackoff_parser = durationExtractor;
  }

  @Override
  public RetryPolicy extract(ConfigValue<?> _sourceValue) {
    ConfigValue<?> _value = _sourceValue;
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      _value = new ConfigValue.ObjectValue(_value.origin(), Map.of());
    }
    var _config = _value.asObject();
    var maxAttempts = parse_maxAttempts(_config);
    var initialBackoff = parse_initialBackoff(_config);
    var maxBackoff = parse_maxBackoff(_config);
    var backoffMultiplier = parse_backoffMultiplier(_config);

    return new RetryPolicy_Impl(maxAttempts, initialBackoff, maxBackoff, backoffMultiplier);
  }

  private int parse_maxAttempts(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_maxAttempts_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.maxAttempts();
    }

    return _value.asNumber().intValue();
  }

  private Duration parse_initialBackoff(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_initialBackoff_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      var _defaultValue = DEFAULTS.initialBackoff();
      if (_defaultValue != null) {
        return _defaultValue;
      }
      throw ConfigValueExtractionException.missingValue(_value);
    }

    var _parsedValue = this.initialBackoff_parser.extract(_value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsedValue;
  }

  private Duration parse_maxBackoff(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_maxBackoff_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      var _defaultValue = DEFAULTS.maxBackoff();
      if (_defaultValue != null) {
        return _defaultValue;
      }
      throw ConfigValueExtractionException.missingValue(_value);
    }

    var _parsedValue = this.maxBackoff_parser.extract(_value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsedValue;
  }

  private double parse_backoffMultiplier(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_backoffMultiplier_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.backoffMultiplier();
    }

    return _value.asNumber().doubleValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class RetryPolicy_Defaults implements RetryPolicy {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record RetryPolicy_Impl(
      int maxAttempts,
      @NonNull Duration initialBackoff,
      @NonNull Duration maxBackoff,
      double backoffMultiplier) implements RetryPolicy {
    public RetryPolicy_Impl {
      Objects.requireNonNull(initialBackoff);
      Objects.requireNonNull(maxBackoff);
    }
  }
}
