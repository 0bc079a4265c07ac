package ru.tinkoff.kora.http.client.common.declarative;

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
public final class $HttpClientOperationConfig_ConfigValueExtractor implements ConfigValueExtractor<HttpClientOperationConfig> {
  private static final PathElement.Key _requestTimeout_path = PathElement.get("requestTimeout");

  private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");

  private final ConfigValueExtractor<Duration> requestTimeout_parser;

  private final ConfigValueExtractor<TelemetryConfig> telemetry_parser;

  public $HttpClientOperationConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> requestTimeoutParser,
      ConfigValueExtractor<TelemetryConfig> telemetryParser) {
    this.requestTimeout_parser = requestTimeoutParser;
    this.telemetry_parser = telemetryParser;
  }

  @Override
  public HttpClientOperationConfig extract(ConfigValue<?> sourceValue) {
    var value = sourceValue;
    if(value instanceof ConfigValue.NullValue) {
      value = new ConfigValue.ObjectValue(value.origin(), Map.of());
    }
    var config = value.asObject();

    var requestTimeout = this.parse_requestTimeout(config);
    var telemetry = this.parse_telemetry(config);
    return new HttpClientOperationConfig_Impl(requestTimeout, telemetry);
  }

  @Nullable
  private Duration parse_requestTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_requestTimeout_path);
    if(value instanceof ConfigValue.NullValue node) {
      return null;
    }
    return this.requestTimeout_parser.extract(value);
  }

  @Nonnull
  private TelemetryConfig parse_telemetry(ConfigValue.ObjectValue config) {
    var value = config.get(_telemetry_path);
    var parsed = this.telemetry_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record HttpClientOperationConfig_Impl(
      @Nullable Duration requestTimeout, @Nonnull TelemetryConfig telemetry) implements
      HttpClientOperationConfig {
    public HttpClientOperationConfig_Impl {
      Objects.requireNonNull(telemetry);
    }
  }
}
