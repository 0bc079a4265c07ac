package ru.tinkoff.kora.http.client.common;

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

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $HttpClientConfig_ConfigValueExtractor implements ConfigValueExtractor<HttpClientConfig> {
  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class HttpClientConfig_Defaults implements HttpClientConfig {
    @Nullable
    @Override
    public HttpClientProxyConfig proxy() {
      return null;
    }
  }

  public static final HttpClientConfig_Defaults DEFAULTS = new HttpClientConfig_Defaults();

  private static final PathElement.Key _connectTimeout_path = PathElement.get("connectTimeout");

  private static final PathElement.Key _readTimeout_path = PathElement.get("readTimeout");

  private static final PathElement.Key _proxy_path = PathElement.get("proxy");

  private static final PathElement.Key _useEnvProxy_path = PathElement.get("useEnvProxy");

  private final ConfigValueExtractor<Duration> connectTimeout_parser;

  private final ConfigValueExtractor<Duration> readTimeout_parser;

  private final ConfigValueExtractor<HttpClientConfig.HttpClientProxyConfig> proxy_parser;

  public $HttpClientConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationParser,
      ConfigValueExtractor<HttpClientConfig.HttpClientProxyConfig> proxyParser) {
    this.connectTimeout_parser = durationParser;
    this.readTimeout_parser = durationParser;
    this.proxy_parser = proxyParser;
  }

  @Override
  public HttpClientConfig extract(ConfigValue<?> sourceValue) {
    var value = sourceValue;
    if(value instanceof ConfigValue.NullValue) {
      value = new ConfigValue.ObjectValue(value.origin(), Map.of());
    }
    var config = value.asObject();

    var connectTimeout = this.parse_connectTimeout(config);
    var readTimeout = this.parse_readTimeout(config);
    var proxy = this.parse_proxy(config);
    var useEnvProxy = this.parse_useEnvProxy(config);
    return new HttpClientConfig_Impl(connectTimeout, readTimeout, proxy, useEnvProxy);
  }

  @Nonnull
  private Duration parse_connectTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_connectTimeout_path);
    if(value instanceof ConfigValue.NullValue node) {
      var defaultValue = DEFAULTS.connectTimeout();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      } else {
        return defaultValue;
      }
    }
    var parsed = this.connectTimeout_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Nonnull
  private Duration parse_readTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_readTimeout_path);
    if(value instanceof ConfigValue.NullValue node) {
      var defaultValue = DEFAULTS.readTimeout();
      if(defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      } else {
        return defaultValue;
      }
    }
    var parsed = this.readTimeout_parser.extract(value);
    if(parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Nullable
  private HttpClientConfig.HttpClientProxyConfig parse_proxy(ConfigValue.ObjectValue config) {
    var value = config.get(_proxy_path);
    if(value instanceof ConfigValue.NullValue node) {
      return null;
    }
    return this.proxy_parser.extract(value);
  }

  private boolean parse_useEnvProxy(ConfigValue.ObjectValue config) {
    var value = config.get(_useEnvProxy_path);
    if(value instanceof ConfigValue.NullValue node) {
      return DEFAULTS.useEnvProxy();
    }

    return value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record HttpClientConfig_Impl(@Nonnull Duration connectTimeout, @Nonnull Duration readTimeout,
      @Nullable HttpClientConfig.HttpClientProxyConfig proxy, boolean useEnvProxy) implements HttpClientConfig {
    public HttpClientConfig_Impl {
      Objects.requireNonNull(connectTimeout);
      Objects.requireNonNull(readTimeout);
    }
  }
}
