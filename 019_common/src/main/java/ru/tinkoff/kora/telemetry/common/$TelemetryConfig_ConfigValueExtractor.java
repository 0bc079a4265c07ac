package ru.tinkoff.kora.telemetry.common;

import jakarta.annotation.Nonnull;

import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $TelemetryConfig_ConfigValueExtractor implements ConfigValueExtractor<TelemetryConfig> {
  private static final PathElement.Key _logging_path = PathElement.get("logging");

  private static final PathElement.Key _tracing_path = PathElement.get("tracing");

  private static final PathElement.Key _metrics_path = PathElement.get("metrics");

  private final ConfigValueExtractor<TelemetryConfig.LogConfig> logging_parser;

  private final ConfigValueExtractor<TelemetryConfig.TracingConfig> tracing_parser;

  private final ConfigValueExtractor<TelemetryConfig.MetricsConfig> metrics_parser;

  public $TelemetryConfig_ConfigValueExtractor(ConfigValueExtractor<TelemetryConfig.LogConfig> loggingExtractor,
      ConfigValueExtractor<TelemetryConfig.TracingConfig> tracingExtractor,
      ConfigValueExtractor<TelemetryConfig.MetricsConfig> metricsExtractor) {
    this.logging_parser = loggingExtractor;
    this.tracing_parser = tracingExtractor;
    this.metrics_parser = metricsExtractor;
  }

  @Override
  public TelemetryConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      var _config = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
      return new TelemetryConfig_Impl(parse_logging(_config), parse_tracing(_config), parse_metrics(_config));
    }
    var _config = _sourceValue.asObject();
    return new TelemetryConfig_Impl(parse_logging(_config), parse_tracing(_config), parse_metrics(_config));
  }

  private TelemetryConfig.LogConfig parse_logging(ConfigValue.ObjectValue config) {
    var configValue = config.get(_logging_path);
    var value = logging_parser.extract(configValue);
    if (value == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(configValue);
    }
    return value;
  }

  private TelemetryConfig.TracingConfig parse_tracing(ConfigValue.ObjectValue config) {
    var configValue = config.get(_tracing_path);
    var value = tracing_parser.extract(configValue);
    if (value == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(configValue);
    }
    return value;
  }

  private TelemetryConfig.MetricsConfig parse_metrics(ConfigValue.ObjectValue config) {
    var configValue = config.get(_metrics_path);
    var value = metrics_parser.extract(configValue);
    if (value == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(configValue);
    }
    return value;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record TelemetryConfig_Impl(@Nonnull TelemetryConfig.LogConfig logging,
      @Nonnull TelemetryConfig.TracingConfig tracing,
      @Nonnull TelemetryConfig.MetricsConfig metrics) implements TelemetryConfig {
    public TelemetryConfig_Impl {
      Objects.requireNonNull(logging);
      Objects.requireNonNull(tracing);
      Objects.requireNonNull(metrics);
    }
  }
}
