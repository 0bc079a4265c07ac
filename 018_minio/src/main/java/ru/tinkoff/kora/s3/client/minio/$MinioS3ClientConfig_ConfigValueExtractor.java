package ru.tinkoff.kora.s3.client.minio;

import jakarta.annotation.Nonnull;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $MinioS3ClientConfig_ConfigValueExtractor implements ConfigValueExtractor<MinioS3ClientConfig> {
  public static final MinioS3ClientConfig_Defaults DEFAULTS = new MinioS3ClientConfig_Defaults();
  private static final PathElement.Key _addressStyle_path = PathElement.get("addressStyle");
  private static final PathElement.Key _requestTimeout_path = PathElement.get("requestTimeout");
  private static final PathElement.Key _upload_path = PathElement.get("upload");
  private final ConfigValueExtractor<MinioS3ClientConfig.AddressStyle> addressStyleExtractor;
  private final ConfigValueExtractor<MinioS3ClientConfig.AddressStyle> addressStyle_parser;
  private final ConfigValueExtractor<Duration> requestTimeoutExtractor;
  private final ConfigValueExtractor<Duration> requestTimeout_parser;
  private final ConfigValueExtractor<MinioS3ClientConfig.UploadConfig> uploadExtractor;
  private final ConfigValueExtractor<MinioS3ClientConfig.UploadConfig> upload_parser;

  public $MinioS3ClientConfig_ConfigValueExtractor(ConfigValueExtractor<MinioS3ClientConfig.AddressStyle> addressStyleExtractor,
      ConfigValueExtractor<Duration> requestTimeoutExtractor,
      ConfigValueExtractor<MinioS3ClientConfig.UploadConfig> uploadExtractor) {
    this.addressStyleExtractor = addressStyleExtractor;
    this.addressStyle_parser = addressStyleExtractor;
    this.requestTimeoutExtractor = requestTimeoutExtractor;
    this.requestTimeout_parser = requestTimeoutExtractor;
    this.uploadExtractor = uploadExtractor;
    this.upload_parser = uploadExtractor;
  }

  @Override
  public MinioS3ClientConfig extract(ConfigValue<?> _sourceValue) {
    var _value = _sourceValue;
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      _value = new ConfigValue.ObjectValue(_value.origin(), Map.of());
    }
    var _config = _value.asObject();
    var addressStyle = this.parse_addressStyle(_config);
    var requestTimeout = this.parse_requestTimeout(_config);
    var upload = this.parse_upload(_config);
    return new MinioS3ClientConfig_Impl(addressStyle, requestTimeout, upload);
  }

  private MinioS3ClientConfig.AddressStyle parse_addressStyle(ConfigValue.ObjectValue config) {
    var value = config.get(_addressStyle_path);
    if (value instanceof ConfigValue.NullValue) {
      var _defaultValue = DEFAULTS.addressStyle();
      if (_defaultValue == null) throw ConfigValueExtractionException.missingValue(value);
      return _defaultValue;
    }
    var parsed = addressStyle_parser.extract(value);
    if (parsed == null) throw ConfigValueExtractionException.missingValueAfterParse(value);
    return parsed;
  }

  private Duration parse_requestTimeout(ConfigValue.ObjectValue config) {
    var value = config.get(_requestTimeout_path);
    if (value instanceof ConfigValue.NullValue) {
      var _defaultValue = DEFAULTS.requestTimeout();
      if (_defaultValue == null) throw ConfigValueExtractionException.missingValue(value);
      return _defaultValue;
    }
    var parsed = requestTimeout_parser.extract(value);
    if (parsed == null) throw ConfigValueExtractionException.missingValueAfterParse(value);
    return parsed;
  }

  private MinioS3ClientConfig.UploadConfig parse_upload(ConfigValue.ObjectValue config) {
    var value = config.get(_upload_path);
    var parsed = upload_parser.extract(value);
    if (parsed == null) throw ConfigValueExtractionException.missingValueAfterParse(value);
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class MinioS3ClientConfig_Defaults implements MinioS3ClientConfig {
    @Override
    public MinioS3ClientConfig.UploadConfig upload() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record MinioS3ClientConfig_Impl(@Nonnull MinioS3ClientConfig.AddressStyle addressStyle, @Nonnull Duration requestTimeout, @Nonnull MinioS3ClientConfig.UploadConfig upload) implements MinioS3ClientConfig {
    public MinioS3ClientConfig_Impl {
      Objects.requireNonNull(addressStyle);
      Objects.requireNonNull(requestTimeout);
      Objects.requireNonNull(upload);
    }
  }
}
