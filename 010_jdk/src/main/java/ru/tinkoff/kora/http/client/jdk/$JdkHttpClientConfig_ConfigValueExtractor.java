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
@SuppressWarnings("all")
public final class $JdkHttpClientConfig_ConfigValueExtractor implements ConfigValueExtractor<JdkHttpClientConfig> {
  private static final PathElement.Key _followRedirects_path = PathElement.get("followRedirects");

  private static final PathElement.Key _threads_path = PathElement.get("threads");

  private static final PathElement.Key _httpVersion_path = PathElement.get("httpVersion");

  public static final JdkHttpClientConfig_Defaults DEFAULTS = new JdkHttpClientConfig_Defaults();

  private final ConfigValueExtractor<HttpClient.Version> httpVersion_parser;

  public $JdkHttpClientConfig_ConfigValueExtractor(ConfigValueExtractor<HttpClient.Version> httpVersion_parser
  ) {
    this.httpVersion_parser = httpVersion_parser;
  }


  @Override
  public JdkHttpClientConfig extract(ConfigValue<?> _value) {
    var _requestedValue = _value;
    if (_requestedValue instanceof ConfigValue.NullValue _v) {
      _requestedValue = new ConfigValue.ObjectValue(_value.origin(), Map.of());
    }
    var _object = _requestedValue.asObject();
    var _parsed_followRedirects = this.parse_followRedirects(_object);
    var _parsed_threads = this.parse_threads(_object);
    var _parsed_httpVersion = this.parse_httpVersion(_object);
    return new JdkHttpClientConfig_Impl(_parsed_followRedirects, _parsed_threads, _parsed_httpVersion);
  }

  private boolean parse_followRedirects(ConfigValue.ObjectValue _object) {
    final ConfigValue<?> _value = _object.get(_followRedirects_path);
    if (_value instanceof ConfigValue.NullValue _v) {
       return DEFAULTS.followRedirects();
    }
    return _value.asBoolean();
  }

  private int parse_threads(ConfigValue.ObjectValue _object) {
    final ConfigValue<?> _value = _object.get(_threads_path);
    if (_value instanceof ConfigValue.NullValue _v) {
       return DEFAULTS.threads();
    }
    return _value.asNumber().intValue();
  }

  private HttpClient.Version parse_httpVersion(ConfigValue.ObjectValue _object) {
    final ConfigValue<?> _value = _object.get(_httpVersion_path);
    if (_value instanceof ConfigValue.NullValue _v) {
       var _defaultValue = DEFAULTS.httpVersion();
       if (_defaultValue == null) {
         throw ConfigValueExtractionException.missingValue(_value);
       }
       return _defaultValue;
    }
    var _parsed_httpVersion = this.httpVersion_parser.extract(_value);
    if (_parsed_httpVersion == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed_httpVersion;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class JdkHttpClientConfig_Defaults implements JdkHttpClientConfig {

  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public final record JdkHttpClientConfig_Impl(boolean followRedirects, int threads, @Nonnull HttpClient.Version httpVersion) implements JdkHttpClientConfig {

    public JdkHttpClientConfig_Impl {
      Objects.requireNonNull(httpVersion);
    }

  }
}
