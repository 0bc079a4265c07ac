package ru.tinkoff.kora.camunda.engine.bpmn;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.CamundaEngineLogConfig;
import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.CamundaTelemetryConfig;
import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig.MetricsConfig;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig.TracingConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaEngineBpmnConfig_CamundaTelemetryConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaTelemetryConfig> {
  public static final CamundaTelemetryConfig_Defaults DEFAULTS = new CamundaTelemetryConfig_Defaults();
  private static final PathElement.Key _logging_path = PathElement.get("logging");
  private static final PathElement.Key _tracing_path = PathElement.get("tracing");
  private static final PathElement.Key _engineTelemetryEnabled_path = PathElement.get("engineTelemetryEnabled");
  private static final PathElement.Key _metrics_path = PathElement.get("metrics");
  private final ConfigValueExtractor<CamundaEngineLogConfig> logging_parser;
  private final ConfigValueExtractor<TracingConfig> tracing_parser;
  private final ConfigValueExtractor<MetricsConfig> metrics_parser;

  public $CamundaEngineBpmnConfig_CamundaTelemetryConfig_ConfigValueExtractor(
      ConfigValueExtractor<CamundaEngineLogConfig> loggingParser,
      ConfigValueExtractor<TracingConfig> tracingParser,
      ConfigValueExtractor<MetricsConfig> metricsParser) {
    this.logging_parser = loggingParser;
    this.tracing_parser = tracingParser;
    this.metrics_parser = metricsParser;
  }

  @Override
  public CamundaTelemetryConfig extract(ConfigValue<?> _sourceValue) {
    var _source_value = _sourceValue;
    if (_source_value instanceof ConfigValue.NullValue _nullValue) {
      _source_value = new ConfigValue.ObjectValue(_source_value.origin(), Map.of());
    }
    var _config = _source_value.asObject();
    var logging = parse_logging(_config);
    var tracing = parse_tracing(_config);
    var engineTelemetryEnabled = parse_engineTelemetryEnabled(_config);
    var metrics = parse_metrics(_config);
    return new CamundaTelemetryConfig_Impl(logging, tracing, engineTelemetryEnabled, metrics);
  }

  private CamundaEngineLogConfig parse_logging(ConfigValue.ObjectValue config) {
    var _value = config.get(_logging_path);
    var _parsed = logging_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private TracingConfig parse_tracing(ConfigValue.ObjectValue config) {
    var _value = config.get(_tracing_path);
    var _parsed = tracing_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private boolean parse_engineTelemetryEnabled(ConfigValue.ObjectValue config) {
    var _value = config.get(_engineTelemetryEnabled_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.engineTelemetryEnabled();
    }
    return _value.asBoolean();
  }

  private MetricsConfig parse_metrics(ConfigValue.ObjectValue config) {
    var _value = config.get(_metrics_path);
    var _parsed = metrics_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class CamundaTelemetryConfig_Defaults implements CamundaTelemetryConfig {
    @Override
    public CamundaEngineLogConfig logging() {
      return null;
    }

    @Override
    public TracingConfig tracing() {
      return null;
    }

    @Override
    public MetricsConfig metrics() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaTelemetryConfig_Impl(@NonNull CamundaEngineLogConfig logging, @NonNull TracingConfig tracing,
      boolean engineTelemetryEnabled, @NonNull MetricsConfig metrics) implements CamundaTelemetryConfig {
    public CamundaTelemetryConfig_Impl {
      Objects.requireNonNull(logging);
      Objects.requireNonNull(tracing);
      Objects.requireNonNull(metrics);
    }
  }
}
