package ru.tinkoff.kora.camunda.rest;

import jakarta.annotation.Nonnull;

import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaRestConfig_CamundaRestTelemetryConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaRestConfig.CamundaRestTelemetryConfig> {
  private static final PathElement.Key _logging_path = PathElement.get("logging");
  private static final PathElement.Key _tracing_path = PathElement.get("tracing");
  private static final PathElement.Key _metrics_path = PathElement.get("metrics");
  private final ConfigValueExtractor<CamundaRestConfig.CamundaRestLoggerConfig> logging_parser;

  private final ConfigValueExtractor<TelemetryConfig.TracingConfig> tracing_parser;

  private final ConfigValueExtractor<TelemetryConfig.MetricsConfig> metrics_parser;

  public $CamundaRestConfig_CamundaRestTelemetryConfig_ConfigValueExtractor(
      ConfigValueExtractor<CamundaRestConfig.CamundaRestLoggerConfig> loggingExtractor,
      ConfigValueExtractor<TelemetryConfig.TracingConfig> tracingExtractor,
      ConfigValueExtractor<TelemetryConfig.MetricsConfig> metricsExtractor) {
    this.logging_parser = loggingExtractor;
    this.tracing_parser = tracingExtractor;
    this.metrics_parser = metricsExtractor;
  }

  @Override
  public CamundaRestConfig.CamundaRestTelemetryConfig extract(ConfigValue<?> _sourceValue) {
    var source = _sourceValue;
    if (source instanceof ConfigValue.NullValue _nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var _config = source.asObject();
    var logging = this.parse_logging(_config);
    var tracing = this.parse_tracing(_config);
    var metrics = this.parse_metrics(_config);
    return new CamundaRestTelemetryConfig_Impl(logging, tracing, metrics);
  }

  private CamundaRestConfig.CamundaRestLoggerConfig parse_logging(ConfigValue.ObjectValue config) {
    var value = config.get(_logging_path);
    var parsed = logging_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private TelemetryConfig.TracingConfig parse_tracing(ConfigValue.ObjectValue config) {
    var value = config.get(_tracing_path);
    var parsed = tracing_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private TelemetryConfig.MetricsConfig parse_metrics(ConfigValue.ObjectValue config) {
    var value = config.get(_metrics_path);
    var parsed = metrics_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaRestTelemetryConfig_Impl(@Nonnull CamundaRestConfig.CamundaRestLoggerConfig logging,
      @Nonnull TelemetryConfig.TracingConfig tracing,
      @Nonnull TelemetryConfig.MetricsConfig metrics) implements CamundaRestConfig.CamundaRestTelemetryConfig {
    public CamundaRestTelemetryConfig_Impl {
      Objects.requireNonNull(logging);
      Objects.requireNonNull(tracing);
      Objects.requireNonNull(metrics);
    }
  }
}
