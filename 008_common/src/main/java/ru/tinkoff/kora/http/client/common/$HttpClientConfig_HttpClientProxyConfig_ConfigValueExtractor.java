package ru.tinkoff.kora.http.client.common;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $HttpClientConfig_HttpClientProxyConfig_ConfigValueExtractor implements ConfigValueExtractor<HttpClientConfig.HttpClientProxyConfig> {
  private static final PathElement.Key _host_path = PathElement.get("host");

  private static final PathElement.Key _port_path = PathElement.get("port");

  private static final PathElement.Key _nonProxyHosts_path = PathElement.get("nonProxyHosts");

  private static final PathElement.Key _user_path = PathElement.get("user");

  private static final PathElement.Key _password_path = PathElement.get("password");

  private final ConfigValueExtractor<List<String>> nonProxyHosts_parser;

  public $HttpClientConfig_HttpClientProxyConfig_ConfigValueExtractor(
      ConfigValueExtractor<List<String>> nonProxyHostsParser) {
    this.nonProxyHosts_parser = nonProxyHostsParser;
  }

  @Override
  public HttpClientConfig.HttpClientProxyConfig extract(ConfigValue<?> sourceValue) {
    var value = sourceValue;
    if(value instanceof ConfigValue.NullValue) {
      value = new ConfigValue.ObjectValue(value.origin(), Map.of());
    }
    var config = value.asObject();

    var host = this.parse_host(config);
    var port = this.parse_port(config);
    var nonProxyHosts = this.parse_nonProxyHosts(config);
    var user = this.parse_user(config);
    var password = this.parse_password(config);
    return new HttpClientProxyConfig_Impl(host, port, nonProxyHosts, user, password);
  }

  @Nonnull
  private String parse_host(ConfigValue.ObjectValue config) {
    var value = config.get(_host_path);
    if(value instanceof ConfigValue.NullValue node) {
      throw ConfigValueExtractionException.missingValue(node);
    }

    return value.asString();
  }

  private int parse_port(ConfigValue.ObjectValue config) {
    var value = config.get(_port_path);
    if(value instanceof ConfigValue.NullValue node) {
      throw ConfigValueExtractionException.missingValue(node);
    }

    return value.asNumber().intValue();
  }

  @Nullable
  private List<String> parse_nonProxyHosts(ConfigValue.ObjectValue config) {
    var value = config.get(_nonProxyHosts_path);
    if(value instanceof ConfigValue.NullValue node) {
      return null;
    }
    return this.nonProxyHosts_parser.extract(value);
  }

  @Nullable
  private String parse_user(ConfigValue.ObjectValue config) {
    var value = config.get(_user_path);
    if(value instanceof ConfigValue.NullValue node) {
      return null;
    }

    return value.asString();
  }

  @Nullable
  private String parse_password(ConfigValue.ObjectValue config) {
    var value = config.get(_password_path);
    if(value instanceof ConfigValue.NullValue node) {
      return null;
    }

    return value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record HttpClientProxyConfig_Impl(@Nonnull String host, int port, @Nullable List<String> nonProxyHosts,
      @Nullable String user, @Nullable String password) implements HttpClientConfig.HttpClientProxyConfig {
    public HttpClientProxyConfig_Impl {
      Objects.requireNonNull(host);
    }
  }
}
