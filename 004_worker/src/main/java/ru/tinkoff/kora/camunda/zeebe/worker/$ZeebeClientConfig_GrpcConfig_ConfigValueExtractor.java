package ru.tinkoff.kora.camunda.zeebe.worker;

import jakarta.annotation.Nonnull;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $ZeebeClientConfig_GrpcConfig_ConfigValueExtractor implements ConfigValueExtractor<ZeebeClientConfig.GrpcConfig> {
  private static final PathElement.Key _url_path = PathElement.get("url");

  private static final PathElement.Key _ttl_path = PathElement.get("ttl");

  private static final PathElement.Key _maxMessageSize_path = PathElement.get("maxMessageSize");

  private static final PathElement.Key _retryPolicy_path = PathElement.get("retryPolicy");

  public static final GrpcConfig_Defaults DEFAULTS = new GrpcConfig_Defaults();

  private final ConfigValueExtractor<Duration> ttl_parser;

  private final ConfigValueExtractor<Size> maxMessageSize_parser;

  private final ConfigValueExtractor<ZeebeClientConfig.GrpcRetryConfig> retryPolicy_parser;

  public $ZeebeClientConfig_GrpcConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor,
      ConfigValueExtractor<Size> sizeExtractor, ConfigValueExtractor<ZeebeClientConfig.GrpcRetryConfig> retryPolicyExtractor) {
    this.ttl_parser = durationExtractor;
    this.maxMessageSize_parser = sizeExtractor;
    this.retryPolicy_parser = retryPolicyExtractor;
  }

  @Override
  public ZeebeClientConfig.GrpcConfig extract(ConfigValue<?> sourceValue) {
    ConfigValue<?> source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    var config = source.asObject();
    var url = parse_url(config);
    var ttl = parse_ttl(config);
    var maxMessageSize = parse_maxMessageSize(config);
    var retryPolicy = parse_retryPolicy(config);
    return new GrpcConfig_Impl(url, ttl, maxMessageSize, retryPolicy);
  }

  private String parse_url(ConfigValue.ObjectValue config) {
    var value = config.get(_url_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      throw ConfigValueExtractionException.missingValue(nullValue);
    }
    return value.asString();
  }

  private Duration parse_ttl(ConfigValue.ObjectValue config) {
    var value = config.get(_ttl_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.ttl();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = ttl_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private Size parse_maxMessageSize(ConfigValue.ObjectValue config) {
    var value = config.get(_maxMessageSize_path);
    if (value instanceof ConfigValue.NullValue nullValue) {
      var defaultValue = DEFAULTS.maxMessageSize();
      if (defaultValue == null) {
        throw ConfigValueExtractionException.missingValue(value);
      }
      return defaultValue;
    }
    var parsed = maxMessageSize_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private ZeebeClientConfig.GrpcRetryConfig parse_retryPolicy(ConfigValue.ObjectValue config) {
    var value = config.get(_retryPolicy_path);
    var parsed = retryPolicy_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class GrpcConfig_Defaults implements ZeebeClientConfig.GrpcConfig {
    @Override
    public String url() {
      return null;
    }

    @Override
    public ZeebeClientConfig.GrpcRetryConfig retryPolicy() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record GrpcConfig_Impl(@Nonnull String url, @Nonnull Duration ttl, @Nonnull Size maxMessageSize, @Nonnull ZeebeClientConfig.GrpcRetryConfig retryPolicy)
      implements ZeebeClientConfig.GrpcConfig {
    public GrpcConfig_Impl {
      Objects.requireNonNull(url);
      Objects.requireNonNull(ttl);
      Objects.requireNonNull(maxMessageSize);
      Objects.requireNonNull(retryPolicy);
    }
  }
}
