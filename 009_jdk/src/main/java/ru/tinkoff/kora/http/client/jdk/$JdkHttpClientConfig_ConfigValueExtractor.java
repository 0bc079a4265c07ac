package ru.tinkoff.kora.http.client.jdk;

import jakarta.annotation.Nonnull;

import java.net.http.HttpClient;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $JdkHttpClientConfig_ConfigValueExtractor implements ConfigValueExtractor<JdkHttpClientConfig> {
  public static final JdkHttpClientConfig_Defaults DEFAULTS = new JdkHttpClientConfig_Defaults();

  private static final PathElement.Key _followRedirects_path = PathElement.get("followRedirects");

  private static final PathElement.Key _threads_path = PathElement.get("threads");

  private static final PathElement.Key _httpVersion_path = PathElement.get("httpVersion");

  private final ConfigValueExtractor<Boolean> followRedirects_parser;

  private final ConfigValueExtractor<HttpClient.Version> httpVersion_parser;

  public $JdkHttpClientConfig_ConfigValueExtractor(ConfigValueExtractor<Boolean> followRedirectsExtractor,
      ConfigValueExtractor<HttpClient.Version> httpVersionExtractor) {
    this.followRedirects_parser = followRedirectsExtractor;
    this.httpVersion_parser = httpVersionExtractor;
  }

  @Override
  public JdkHttpClientConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue<?>) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var followRedirects = parse_followRedirects(config);
    var threads = parse_threads(config);
    var httpVersion = parse_httpVersion(config);
    return new JdkHttpClientConfig_Impl(followRedirects, threads, httpVersion);
  }

  private boolean parse_followRedirects(ConfigValue.ObjectValue config) {
    var value = config.get(_followRedirects_path);
    if (value instanceof ConfigValue.NullValue<?>) {
      boolean defaultValue =DEFAULTS.followRedirects();
      return defaultValue;
    }
    var parsed = this.followRedirects_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private int parse_threads(ConfigValue.ObjectValue config) {
    var value = config.get(_threads_path);
    if (value instanceof ConfigValue.NullValue<?>) {
      int defaultValue =DEFAULTS.threads();
      return defaultValue;
    }
    return value.asNumber().intValue();
  }

  private HttpClient.Version parse_httpVersion(ConfigValue.ObjectValue config) {
    var value = config.get(_httpVersion_path);
    if (value instanceof ConfigValue.NullValue<?>) {
      var defaultValue =DEFAULTS.httpVersion();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = this.httpVersion_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class JdkHttpClientConfig_Defaults implements JdkHttpClientConfig {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record JdkHttpClientConfig_Impl(boolean followRedirects, int threads, @Nonnull HttpClient.Version httpVersion) implements JdkHttpClientConfig {
    public JdkHttpClientConfig_Impl {
      Objects.requireNonNull(httpVersion);
    }
  }
}
