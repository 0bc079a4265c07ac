package ru.tinkoff.kora.http.server.common;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.http.server.common.telemetry.HttpServerTelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $HttpServerConfig_ConfigValueExtractor implements ConfigValueExtractor<HttpServerConfig> {
  public static final HttpServerConfig_Defaults DEFAULTS = new HttpServerConfig_Defaults();

  private static final PathElement.Key _port_path = PathElement.get("port");

  private static final PathElement.Key _ignoreTrailingSlash_path = PathElement.get("ignoreTrailingSlash");

  private static final PathElement.Key _socketReadTimeout_path = PathElement.get("socketReadTimeout");

  private static final PathElement.Key _socketWriteTimeout_path = PathElement.get("socketWriteTimeout");

  private static final PathElement.Key _socketKeepAliveEnabled_path = PathElement.get("socketKeepAliveEnabled");

  private static final PathElement.Key _shutdownWait_path = PathElement.get("shutdownWait");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  private final ConfigValueExtractor<Duration> socketReadTimeout_parser;

  private final ConfigValueExtractor<Duration> socketWriteTimeout_parser;

  private final ConfigValueExtractor<Duration> shutdownWait_parser;

  private final ConfigValueExtractor<HttpServerTelemetryConfig> telemetry_parser;

  public $HttpServerConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor,
                                                ConfigValueExtractor<HttpServerTelemetryConfig> telemetryExtractor) {
    this.socketReadTimeout_parser = durationExtractor;
    this.socketWriteTimeout_parser = durationExtractor;
    this.shutdownWait_parser = durationExtractor;
    this.telemetry_parser = telemetryExtractor;
  }

  @Override
  public HttpServerConfig extract(ConfigValue<?> sourceValue) {
    ConfigValue<?> source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var port = parse_port(config);
    var ignoreTrailingSlash = parse_ignoreTrailingSlash(config);
    var socketReadTimeout = parse_socketReadTimeout(config);
    var socketWriteTimeout = parse_socketWriteTimeout(config);
    var socketKeepAliveEnabled = parse_socketKeepAliveEnabled(config);
    var shutdownWait = parse_shutdownWait(config);
    var telemetry = parse_telemetry(config);
    return new HttpServerConfig_Impl(port, ignoreTrailingSlash, socketReadTimeout, socketWriteTimeout, socketKeepAliveEnabled, shutdownWait, telemetry);
  }

  private int parse_port(ConfigValue.ObjectValue config) {
    var value = config.get(_port_path);
    if (value instanceof ConfigValue.NullValue) {
      return DEFAULTS.port();
    }
    return value.asNumber().intValue();
  }

  private boolean parse_ignoreTrailingSlash(ConfigValue.ObjectValue config) {
    var value = config.get(_ignoreTrailingSlash_path);
    if (value instanceof ConfigValue.NullValue) {
      return DEFAULTS.ignoreTrailingSlash();
    }
    return value.asBoolean();
  }

  private Duration parse_socketReadTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_socketReadTimeout_path);
    if (value instanceof ConfigValue.NullValue) {
      var __result = DEFAULTS.socketReadTimeout();
      if (__result == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return __result;
    }
    var __extractResult = this.socketReadTimeout_parser.extract(value);
    if (__extractResult == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return __extractResult;
  }

  private Duration parse_socketWriteTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_socketWriteTimeout_path);
    if (value instanceof ConfigValue.NullValue) {
      var __result = DEFAULTS.socketWriteTimeout();
      if (__result == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return __result;
    }
    var __extractResult = this.socketWriteTimeout_parser.extract(value);
    if (__extractResult == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return __extractResult;
  }

  private boolean parse_socketKeepAliveEnabled(ConfigValue.ObjectValue config) {
    var value = config.get(_socketKeepAliveEnabled_path);
    if (value instanceof ConfigValue.NullValue) {
      return DEFAULTS.socketKeepAliveEnabled();
    }
    return value.asBoolean();
  }

  private Duration parse_shutdownWait(ConfigValue.ObjectValue config) {
    var value = config.get(_shutdownWait_path);
    if (value instanceof ConfigValue.NullValue) {
      var __result = DEFAULTS.shutdownWait();
      if (__result == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return __result;
    }
    var __extractResult = this.shutdownWait_parser.extract(value);
    if (__extractResult == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return __extractResult;
  }

  private HttpServerTelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var value = config.get(_telemetry_path);
    var __extractResult = this.telemetry_parser.extract(value);
    if (__extractResult == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return __extractResult;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class HttpServerConfig_Defaults implements HttpServerConfig {

    @Override
    public HttpServerTelemetryConfig telemetry() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record HttpServerConfig_Impl(int port,
                                      boolean ignoreTrailingSlash,
                                      @NonNull
                                      Duration socketReadTimeout,
                                      @NonNull
                                      Duration socketWriteTimeout,
                                      boolean socketKeepAliveEnabled,
                                      @NonNull
                                      Duration shutdownWait,
                                      @NonNull
                                      HttpServerTelemetryConfig telemetry) implements HttpServerConfig {
    public HttpServerConfig_Impl {
      Objects.requireNonNull(socketReadTimeout);
      Objects.requireNonNull(socketWriteTimeout);
      Objects.requireNonNull(shutdownWait);
      Objects.requireNonNull(telemetry);
    }
  }
}
