package ru.tinkoff.kora.camunda.engine.bpmn;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.AdminConfig;
import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.CamundaTelemetryConfig;
import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.DeploymentConfig;
import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.JobExecutorConfig;
import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.ParallelInitConfig;
import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaEngineBpmnConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaEngineBpmnConfig> {
  private static final PathElement.Key _parallelInitialization_path = PathElement.get("parallelInitialization");
  private static final PathElement.Key _jobExecutor_path = PathElement.get("jobExecutor");
  private static final PathElement.Key _deployment_path = PathElement.get("deployment");
  private static final PathElement.Key _admin_path = PathElement.get("admin");
  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");
  private final ConfigValueExtractor<ParallelInitConfig> parallelInitialization_parser;
  private final ConfigValueExtractor<JobExecutorConfig> jobExecutor_parser;
  private final ConfigValueExtractor<DeploymentConfig> deployment_parser;
  private final ConfigValueExtractor<AdminConfig> admin_parser;
  private final ConfigValueExtractor<CamundaTelemetryConfig> telemetry_parser;

  public $CamundaEngineBpmnConfig_ConfigValueExtractor(
      ConfigValueExtractor<ParallelInitConfig> parallelInitializationParser,
      ConfigValueExtractor<JobExecutorConfig> jobExecutorParser,
      ConfigValueExtractor<DeploymentConfig> deploymentParser,
      ConfigValueExtractor<AdminConfig> adminParser,
      ConfigValueExtractor<CamundaTelemetryConfig> telemetryParser) {
    this.parallelInitialization_parser = parallelInitializationParser;
    this.jobExecutor_parser = jobExecutorParser;
    this.deployment_parser = deploymentParser;
    this.admin_parser = adminParser;
    this.telemetry_parser = telemetryParser;
  }

  @Override
  public CamundaEngineBpmnConfig extract(ConfigValue<?> _sourceValue) {
    var _source_value = _sourceValue;
    if (_source_value instanceof ConfigValue.NullValue _nullValue) {
      _source_value = new ConfigValue.ObjectValue(_source_value.origin(), Map.of());
    }
    var _config = _source_value.asObject();
    var parallelInitialization = parse_parallelInitialization(_config);
    var jobExecutor = parse_jobExecutor(_config);
    var deployment = parse_deployment(_config);
    var admin = parse_admin(_config);
    var telemetry = parse_telemetry(_config);
    return new CamundaEngineBpmnConfig_Impl(parallelInitialization, jobExecutor, deployment, admin, telemetry);
  }

  private ParallelInitConfig parse_parallelInitialization(ConfigValue.ObjectValue config) {
    var _value = config.get(_parallelInitialization_path);
    var _parsed = parallelInitialization_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private JobExecutorConfig parse_jobExecutor(ConfigValue.ObjectValue config) {
    var _value = config.get(_jobExecutor_path);
    var _parsed = jobExecutor_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private @Nullable DeploymentConfig parse_deployment(ConfigValue.ObjectValue config) {
    var _value = config.get(_deployment_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return deployment_parser.extract(_value);
  }

  private @Nullable AdminConfig parse_admin(ConfigValue.ObjectValue config) {
    var _value = config.get(_admin_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return admin_parser.extract(_value);
  }

  private CamundaTelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var _value = config.get(_telemetry_path);
    var _parsed = telemetry_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaEngineBpmnConfig_Impl(@NonNull ParallelInitConfig parallelInitialization,
      @NonNull JobExecutorConfig jobExecutor, DeploymentConfig deployment, AdminConfig admin,
      @NonNull CamundaTelemetryConfig telemetry) implements CamundaEngineBpmnConfig {
    public CamundaEngineBpmnConfig_Impl {
      Objects.requireNonNull(parallelInitialization);
      Objects.requireNonNull(jobExecutor);
      Objects.requireNonNull(telemetry);
    }
  }
}
