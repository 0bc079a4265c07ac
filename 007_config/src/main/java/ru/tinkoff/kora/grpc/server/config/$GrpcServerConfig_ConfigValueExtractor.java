package ru.tinkoff.kora.grpc.server.config;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.grpc.server.telemetry.GrpcServerTelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $GrpcServerConfig_ConfigValueExtractor implements ConfigValueExtractor<GrpcServerConfig> {
  public static final GrpcServerConfig_Defaults DEFAULTS = new GrpcServerConfig_Defaults();

  private static final PathElement.Key _port_path = PathElement.get("port");

  private static final PathElement.Key _reflectionEnabled_path = PathElement.get("reflectionEnabled");

  private static final PathElement.Key _maxMessageSize_path = PathElement.get("maxMessageSize");

  private static final PathElement.Key _shutdownWait_path = PathElement.get("shutdownWait");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  private static final PathElement.Key _maxConnectionAge_path = PathElement.get("maxConnectionAge");

  private static final PathElement.Key _maxConnectionAgeGrace_path = PathElement.get("maxConnectionAgeGrace");

  private static final PathElement.Key _keepAliveTime_path = PathElement.get("keepAliveTime");

  private static final PathElement.Key _keepAliveTimeout_path = PathElement.get("keepAliveTimeout");

  private final ConfigValueExtractor<Size> maxMessageSize_parser;

  private final ConfigValueExtractor<Duration> shutdownWait_parser;

  private final ConfigValueExtractor<GrpcServerTelemetryConfig> telemetry_parser;

  private final ConfigValueExtractor<Duration> maxConnectionAge_parser;

  private final ConfigValueExtractor<Duration> maxConnectionAgeGrace_parser;

  private final ConfigValueExtractor<Duration> keepAliveTime_parser;

  private final ConfigValueExtractor<Duration> keepAliveTimeout_parser;

  public $GrpcServerConfig_ConfigValueExtractor(ConfigValueExtractor<Size> maxMessageSizeParser,
      ConfigValueExtractor<Duration> durationParser,
      ConfigValueExtractor<GrpcServerTelemetryConfig> telemetryParser) {
    this.maxMessageSize_parser = maxMessageSizeParser;
    this.shutdownWait_parser = durationParser;
    this.telemetry_parser = telemetryParser;
    this.maxConnectionAge_parser = durationParser;
    this.maxConnectionAgeGrace_parser = durationParser;
    this.keepAliveTime_parser = durationParser;
    this.keepAliveTimeout_parser = durationParser;
  }

  @Override
  public GrpcServerConfig extract(ConfigValue<?> sourceValue) {
    sourceValue = sourceValue instanceof ConfigValue.NullValue ? new ConfigValue.ObjectValue(sourceValue.origin(), Map.of()) : sourceValue;
    var config = sourceValue.asObject();
    var port = this.parse_port(config);
    var reflectionEnabled = this.parse_reflectionEnabled(config);
    var maxMessageSize = this.parse_maxMessageSize(config);
    var shutdownWait = this.parse_shutdownWait(config);
    var telemetry = this.parse_telemetry(config);
    var maxConnectionAge = this.parse_maxConnectionAge(config);
    var maxConnectionAgeGrace = this.parse_maxConnectionAgeGrace(config);
    var keepAliveTime = this.parse_keepAliveTime(config);
    var keepAliveTimeout = this.parse_keepAliveTimeout(config);
    return new GrpcServerConfig_Impl(port, reflectionEnabled, maxMessageSize, shutdownWait, telemetry, maxConnectionAge, maxConnectionAgeGrace, keepAliveTime, keepAliveTimeout);
  }

  private int parse_port(ConfigValue.ObjectValue config) {
    var value = config.get(_port_path);
    if (value instanceof ConfigValue.NullValue) {
      return DEFAULTS.port();
    }
    return value.asNumber().intValue();
  }

  private boolean parse_reflectionEnabled(ConfigValue.ObjectValue config) {
    var value = config.get(_reflectionEnabled_path);
    if (value instanceof ConfigValue.NullValue) {
      return DEFAULTS.reflectionEnabled();
    }
    return value.asBoolean();
  }

  private Size parse_maxMessageSize(ConfigValue.ObjectValue config) {
    var value = config.get(_maxMessageSize_path);
    if (value instanceof ConfigValue.NullValue) {
      var result = DEFAULTS.maxMessageSize();
      if (result == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return result;
    } else {
      var result = maxMessageSize_parser.extract(value);
      if (result == null) {
        throw ConfigValueExtractionException.missingValueAfterParse(value);
      }
      return result;
    }
  }

  private Duration parse_shutdownWait(ConfigValue.ObjectValue config) {
    var value = config.get(_shutdownWait_path);
    if (value instanceof ConfigValue.NullValue) {
      var result = DEFAULTS.shutdownWait();
      if (result == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return result;
    } else {
      var result = shutdownWait_parser.extract(value);
      if (result == null) {
        throw ConfigValueExtractionException.missingValueAfterParse(value);
      }
      return result;
    }
  }

  private GrpcServerTelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var value = config.get(_telemetry_path);
    var result = telemetry_parser.extract(value);
    if (result == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return result;
  }

  private @Nullable Duration parse_maxConnectionAge(ConfigValue.ObjectValue config) {
    var value = config.get(_maxConnectionAge_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    } else {
      return maxConnectionAge_parser.extract(value);
    }
  }

  private @Nullable Duration parse_maxConnectionAgeGrace(ConfigValue.ObjectValue config) {
    var value = config.get(_maxConnectionAgeGrace_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    } else {
      return maxConnectionAgeGrace_parser.extract(value);
    }
  }

  private @Nullable Duration parse_keepAliveTime(ConfigValue.ObjectValue config) {
    var value = config.get(_keepAliveTime_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    } else {
      return keepAliveTime_parser.extract(value);
    }
  }

  private @Nullable Duration parse_keepAliveTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_keepAliveTimeout_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    } else {
      return keepAliveTimeout_parser.extract(value);
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class GrpcServerConfig_Defaults implements GrpcServerConfig {
    @Override
    public GrpcServerTelemetryConfig telemetry() {
      return null;
    }

    @Override
    public Duration maxConnectionAge() {
      return null;
    }

    @Override
    public Duration maxConnectionAgeGrace() {
      return null;
    }

    @Override
    public Duration keepAliveTime() {
      return null;
    }

    @Override
    public Duration keepAliveTimeout() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record GrpcServerConfig_Impl(int port, boolean reflectionEnabled, @NonNull Size maxMessageSize,
      @NonNull Duration shutdownWait, @NonNull GrpcServerTelemetryConfig telemetry,
      Duration maxConnectionAge, Duration maxConnectionAgeGrace, Duration keepAliveTime,
      Duration keepAliveTimeout) implements GrpcServerConfig {
    public GrpcServerConfig_Impl {
      Objects.requireNonNull(maxMessageSize);
      Objects.requireNonNull(shutdownWait);
      Objects.requireNonNull(telemetry);
    }
  }
}
