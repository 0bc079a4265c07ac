package ru.tinkoff.kora.camunda.rest;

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
public final class $CamundaRestConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaRestConfig> {
  public static final CamundaRestConfig_Defaults DEFAULTS = new CamundaRestConfig_Defaults();

  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _path_path = PathElement.get("path");

  private static final PathElement.Key _port_path = PathElement.get("port");

  private static final PathElement.Key _shutdownWait_path = PathElement.get("shutdownWait");

  private static final PathElement.Key _openapi_path = PathElement.get("openapi");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  private static final PathElement.Key _cors_path = PathElement.get("cors");

  private final ConfigValueExtractor<Duration> shutdownWait_parser;

  private final ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig> openapi_parser;

  private final ConfigValueExtractor<HttpServerTelemetryConfig> telemetry_parser;

  private final ConfigValueExtractor<CamundaRestConfig.CamundaCorsConfig> cors_parser;

  public $CamundaRestConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> shutdownWaitParser,
      ConfigValueExtractor<CamundaRestConfig.CamundaOpenApiConfig> openapiParser,
      ConfigValueExtractor<HttpServerTelemetryConfig> telemetryParser,
      ConfigValueExtractor<CamundaRestConfig.CamundaCorsConfig> corsParser) {
    this.shutdownWait_parser = shutdownWaitParser;
    this.openapi_parser = openapiParser;
    this.telemetry_parser = telemetryParser;
    this.cors_parser = corsParser;
  }

  @Override
  public CamundaRestConfig extract(ConfigValue<?> sourceValue) {
    var source = sourceValue; 
    if (source instanceof ConfigValue.NullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    boolean enabled = parse_enabled(config);
    String path = parse_path(config);
    Integer port = parse_port(config);
    Duration shutdownWait = parse_shutdownWait(config);
    CamundaRestConfig.CamundaOpenApiConfig openapi = parse_openapi(config);
    HttpServerTelemetryConfig telemetry = parse_telemetry(config);
    CamundaRestConfig.CamundaCorsConfig cors = parse_cors(config);
    return new CamundaRestConfig_Impl(enabled, path, port, shutdownWait, openapi, telemetry, cors);
  }

  private boolean parse_enabled(ConfigValue.ObjectValue config) {
    var value = config.get(_enabled_path);
    if (value instanceof ConfigValue.NullValue) {
      return DEFAULTS.enabled();
    }
    return value.asBoolean();
  }

  private String parse_path(ConfigValue.ObjectValue config) {
    var value = config.get(_path_path);
    if (value instanceof ConfigValue.NullValue) {
      String defaultValue = DEFAULTS.path();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    return value.asString();
  }

  private Integer parse_port(ConfigValue.ObjectValue config) {
    var value = config.get(_port_path);
    if (value instanceof ConfigValue.NullValue) {
      Integer defaultValue = DEFAULTS.port();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    return value.asNumber().intValue();
  }

  private Duration parse_shutdownWait(ConfigValue.ObjectValue config) {
    var value = config.get(_shutdownWait_path);
    if (value instanceof ConfigValue.NullValue) {
      Duration defaultValue = DEFAULTS.shutdownWait();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = this.shutdownWait_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private CamundaRestConfig.CamundaOpenApiConfig parse_openapi(ConfigValue.ObjectValue config) {
    var value = config.get(_openapi_path);
    var parsed = this.openapi_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private HttpServerTelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var value = config.get(_telemetry_path);
    var parsed = this.telemetry_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private CamundaRestConfig.CamundaCorsConfig parse_cors(ConfigValue.ObjectValue config) {
    var value = config.get(_cors_path);
    var parsed = this.cors_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class CamundaRestConfig_Defaults implements CamundaRestConfig {
    @Override
    public CamundaRestConfig.CamundaOpenApiConfig openapi() {
      return null;
    }

    @Override
    public HttpServerTelemetryConfig telemetry() {
      return null;
    }

    @Override
    public CamundaRestConfig.CamundaCorsConfig cors() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaRestConfig_Impl(boolean enabled, @NonNull String path, @NonNull Integer port,
      @NonNull Duration shutdownWait, CamundaRestConfig.@NonNull CamundaOpenApiConfig openapi,
      @NonNull HttpServerTelemetryConfig telemetry, CamundaRestConfig.@NonNull CamundaCorsConfig cors) implements CamundaRestConfig {
    public CamundaRestConfig_Impl {
      Objects.requireNonNull(path);
      Objects.requireNonNull(port);
      Objects.requireNonNull(shutdownWait);
      Objects.requireNonNull(openapi);
      Objects.requireNonNull(telemetry);
      Objects.requireNonNull(cors);
    }
  }
}
