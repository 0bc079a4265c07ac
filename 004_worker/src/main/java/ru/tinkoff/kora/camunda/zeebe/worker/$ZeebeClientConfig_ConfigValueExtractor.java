package ru.tinkoff.kora.camunda.zeebe.worker;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $ZeebeClientConfig_ConfigValueExtractor implements ConfigValueExtractor<ZeebeClientConfig> {
  private static final PathElement.Key _executionThreads_path = PathElement.get("executionThreads");

  private static final PathElement.Key _tls_path = PathElement.get("tls");

  private static final PathElement.Key _keepAlive_path = PathElement.get("keepAlive");

  private static final PathElement.Key _certificatePath_path = PathElement.get("certificatePath");

  private static final PathElement.Key _initializationFailTimeout_path = PathElement.get("initializationFailTimeout");

  private static final PathElement.Key _grpc_path = PathElement.get("grpc");

  private static final PathElement.Key _rest_path = PathElement.get("rest");

  private static final PathElement.Key _deployment_path = PathElement.get("deployment");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  public static final ZeebeClientConfig_Defaults DEFAULTS = new ZeebeClientConfig_Defaults();

  private final ConfigValueExtractor<Duration> keepAlive_parser;

  private final ConfigValueExtractor<Duration> initializationFailTimeout_parser;

  private final ConfigValueExtractor<ZeebeClientConfig.GrpcConfig> grpc_parser;

  private final ConfigValueExtractor<ZeebeClientConfig.RestConfig> rest_parser;

  private final ConfigValueExtractor<ZeebeClientConfig.DeploymentConfig> deployment_parser;

  private final ConfigValueExtractor<TelemetryConfig> telemetry_parser;

  public $ZeebeClientConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor,
      ConfigValueExtractor<ZeebeClientConfig.GrpcConfig> grpcExtractor,
      ConfigValueExtractor<ZeebeClientConfig.RestConfig> restExtractor,
      ConfigValueExtractor<ZeebeClientConfig.DeploymentConfig> deploymentExtractor,
      ConfigValueExtractor<TelemetryConfig> telemetryExtractor) {
    this.keepAlive_parser = durationExtractor;
    this.initializationFailTimeout_parser = durationExtractor;
    this.grpc_parser = grpcExtractor;
    this.rest_parser = restExtractor;
    this.deployment_parser = deploymentExtractor;
    this.telemetry_parser = telemetryExtractor;
  }

  @Override
  public ZeebeClientConfig extract(ConfigValue<?> sourceValue) {
    ConfigValue<?> source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var executionThreads = parse_executionThreads(config);
    var tls = parse_tls(config);
    var keepAlive = parse_keepAlive(config);
    var certificatePath = parse_certificatePath(config);
    var initializationFailTimeout = parse_initializationFailTimeout(config);
    var grpc = parse_grpc(config);
    var rest = parse_rest(config);
    var deployment = parse_deployment(config);
    var telemetry = parse_telemetry(config);
    return new ZeebeClientConfig_Impl(executionThreads, tls, keepAlive, certificatePath, initializationFailTimeout, grpc, rest, deployment, telemetry);
  }

  private int parse_executionThreads(ConfigValue.ObjectValue config) {
    var value = config.get(_executionThreads_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.executionThreads();
    }
    return value.asNumber().intValue();
  }

  private boolean parse_tls(ConfigValue.ObjectValue config) {
    var value = config.get(_tls_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return DEFAULTS.tls();
    }
    return value.asBoolean();
  }

  private Duration parse_keepAlive(ConfigValue.ObjectValue config) {
    var value = config.get(_keepAlive_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.keepAlive();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = keepAlive_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Nullable
  private String parse_certificatePath(ConfigValue.ObjectValue config) {
    var value = config.get(_certificatePath_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return value.asString();
  }

  @Nullable
  private Duration parse_initializationFailTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_initializationFailTimeout_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return initializationFailTimeout_parser.extract(value);
  }

  private ZeebeClientConfig.GrpcConfig parse_grpc(ConfigValue.ObjectValue config) {
    var value = config.get(_grpc_path);
    var parsed = grpc_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Nullable
  private ZeebeClientConfig.RestConfig parse_rest(ConfigValue.ObjectValue config) {
    var value = config.get(_rest_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      return null;
    }
    return rest_parser.extract(value);
  }

  private ZeebeClientConfig.DeploymentConfig parse_deployment(ConfigValue.ObjectValue config) {
    var value = config.get(_deployment_path);
    var parsed = deployment_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private TelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var value = config.get(_telemetry_path);
    var parsed = telemetry_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class ZeebeClientConfig_Defaults implements ZeebeClientConfig {
    @Override
    public String certificatePath() {
      return null;
    }

    @Override
    public Duration initializationFailTimeout() {
      return null;
    }

    @Override
    public ZeebeClientConfig.GrpcConfig grpc() {
      return null;
    }

    @Override
    public ZeebeClientConfig.RestConfig rest() {
      return null;
    }

    @Override
    public ZeebeClientConfig.DeploymentConfig deployment() {
      return null;
    }

    @Override
    public TelemetryConfig telemetry() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ZeebeClientConfig_Impl(int executionThreads, boolean tls, @Nonnull Duration keepAlive, String certificatePath,
      Duration initializationFailTimeout, @Nonnull ZeebeClientConfig.GrpcConfig grpc, ZeebeClientConfig.RestConfig rest, @Nonnull ZeebeClientConfig.DeploymentConfig deployment, @Nonnull TelemetryConfig telemetry)
      implements ZeebeClientConfig {
    public ZeebeClientConfig_Impl {
      Objects.requireNonNull(keepAlive);
      Objects.requireNonNull(grpc);
      Objects.requireNonNull(deployment);
      Objects.requireNonNull(telemetry);
    }
  }
}
