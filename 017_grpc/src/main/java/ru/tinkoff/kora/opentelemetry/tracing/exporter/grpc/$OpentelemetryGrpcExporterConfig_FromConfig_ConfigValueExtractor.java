package ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc.OpentelemetryGrpcExporterConfig.FromConfig;
import ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc.OpentelemetryGrpcExporterConfig.RetryPolicy;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $OpentelemetryGrpcExporterConfig_FromConfig_ConfigValueExtractor implements ConfigValueExtractor<FromConfig> {
  public static final FromConfig_Defaults DEFAULTS = new FromConfig_Defaults();

  private static final PathElement.Key _endpoint_path = PathElement.get("endpoint");

  private static final PathElement.Key _exportTimeout_path = PathElement.get("exportTimeout");

  private static final PathElement.Key _batchExportTimeout_path = PathElement.get("batchExportTimeout");

  private static final PathElement.Key _connectTimeout_path = PathElement.get("connectTimeout");

  private static final PathElement.Key _compression_path = PathElement.get("compression");

  private static final PathElement.Key _retryPolicy_path = PathElement.get("retryPolicy");

  private static final PathElement.Key _scheduleDelay_path = PathElement.get("scheduleDelay");

  private static final PathElement.Key _maxExportBatchSize_path = PathElement.get("maxExportBatchSize");

  private static final PathElement.Key _maxQueueSize_path = PathElement.get("maxQueueSize");

  private static final PathElement.Key _exportUnsampledSpans_path = PathElement.get("exportUnsampledSpans");

  private final ConfigValueExtractor<Duration> exportTimeout_parser;

  private final ConfigValueExtractor<Duration> batchExportTimeout_parser;

  private final ConfigValueExtractor<Duration> connectTimeout_parser;

  private final ConfigValueExtractor<RetryPolicy> retryPolicy_parser;

  private final ConfigValueExtractor<Duration> scheduleDelay_parser;

  public $OpentelemetryGrpcExporterConfig_FromConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor,
      ConfigValueExtractor<RetryPolicy> retryPolicyExtractor) {
    this.exportTimeout_parser = durationExtractor;
    this.batchExportTimeout_parser = durationExtractor;
    this.connectTimeout_parser = durationExtractor;
    this.retryPolicy_parser = retryPolicyExtractor;
    this.scheduleDelay_parser = durationExtractor;
  }

  @Override
  public FromConfig extract(ConfigValue<?> _sourceValue) {
    ConfigValue<?> _value = _sourceValue;
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      _value = new ConfigValue.ObjectValue(_value.origin(), Map.of());
    }
    var _config = _value.asObject();
    var endpoint = parse_endpoint(_config);
    var exportTimeout = parse_exportTimeout(_config);
    var batchExportTimeout = parse_batchExportTimeout(_config);
    var connectTimeout = parse_connectTimeout(_config);
    var compression = parse_compression(_config);
    var retryPolicy = parse_retryPolicy(_config);
    var scheduleDelay = parse_scheduleDelay(_config);
    var maxExportBatchSize = parse_maxExportBatchSize(_config);
    var maxQueueSize = parse_maxQueueSize(_config);
    var exportUnsampledSpans = parse_exportUnsampledSpans(_config);

    return new FromConfig_Impl(endpoint, exportTimeout, batchExportTimeout, connectTimeout, compression, retryPolicy, scheduleDelay, maxExportBatchSize, maxQueueSize, exportUnsampledSpans);
  }

  private String parse_endpoint(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_endpoint_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      throw ConfigValueExtractionException.missingValue(_value);
    }

    return _value.asString();
  }

  private Duration parse_exportTimeout(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_exportTimeout_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      var _defaultValue = DEFAULTS.exportTimeout();
      if (_defaultValue != null) {
        return _defaultValue;
      }
      throw ConfigValueExtractionException.missingValue(_value);
    }

    var _parsedValue = this.exportTimeout_parser.extract(_value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsedValue;
  }

  private Duration parse_batchExportTimeout(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_batchExportTimeout_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      var _defaultValue = DEFAULTS.batchExportTimeout();
      if (_defaultValue != null) {
        return _defaultValue;
      }
      throw ConfigValueExtractionException.missingValue(_value);
    }

    var _parsedValue = this.batchExportTimeout_parser.extract(_value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsedValue;
  }

  private @Nullable Duration parse_connectTimeout(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_connectTimeout_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }

    return this.connectTimeout_parser.extract(_value);
  }

  private String parse_compression(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_compression_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      var _defaultValue = DEFAULTS.compression();
      if (_defaultValue != null) {
        return _defaultValue;
      }
      throw ConfigValueExtractionException.missingValue(_value);
    }

    return _value.asString();
  }

  private RetryPolicy parse_retryPolicy(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_retryPolicy_path);

    var _parsedValue = this.retryPolicy_parser.extract(_value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsedValue;
  }

  private Duration parse_scheduleDelay(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_scheduleDelay_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      var _defaultValue = DEFAULTS.scheduleDelay();
      if (_defaultValue != null) {
        return _defaultValue;
      }
      throw ConfigValueExtractionException.missingValue(_value);
    }

    var _parsedValue = this.scheduleDelay_parser.extract(_value);
    if (_parsedValue == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsedValue;
  }

  private int parse_maxExportBatchSize(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_maxExportBatchSize_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.maxExportBatchSize();
    }

    return _value.asNumber().intValue();
  }

  private int parse_maxQueueSize(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_maxQueueSize_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.maxQueueSize();
    }

    return _value.asNumber().intValue();
  }

  private boolean parse_exportUnsampledSpans(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_exportUnsampledSpans_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.exportUnsampledSpans();
    }

    return _value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class FromConfig_Defaults implements FromConfig {
    @Override
    public String endpoint() {
      return null;
    }

    @Override
    public Duration connectTimeout() {
      return null;
    }

    @Override
    public RetryPolicy retryPolicy() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record FromConfig_Impl(
      @NonNull String endpoint,
      @NonNull Duration exportTimeout,
      @NonNull Duration batchExportTimeout,
      Duration connectTimeout,
      @NonNull String compression,
      @NonNull RetryPolicy retryPolicy,
      @NonNull Duration scheduleDelay,
      int maxExportBatchSize,
      int maxQueueSize,
      boolean exportUnsampledSpans) implements FromConfig {
    public FromConfig_Impl {
      Objects.requireNonNull(endpoint);
      Objects.requireNonNull(exportTimeout);
      Objects.requireNonNull(batchExportTimeout);
      Objects.requireNonNull(compression);
      Objects.requireNonNull(retryPolicy);
      Objects.requireNonNull(scheduleDelay);
    }
  }
}
