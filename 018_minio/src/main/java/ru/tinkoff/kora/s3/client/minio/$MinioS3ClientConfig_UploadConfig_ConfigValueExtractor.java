package ru.tinkoff.kora.s3.client.minio;

import jakarta.annotation.Nonnull;

import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $MinioS3ClientConfig_UploadConfig_ConfigValueExtractor implements ConfigValueExtractor<MinioS3ClientConfig.UploadConfig> {
  public static final UploadConfig_Defaults DEFAULTS = new UploadConfig_Defaults();
  private static final PathElement.Key _partSize_path = PathElement.get("partSize");
  private final ConfigValueExtractor<Size> partSizeExtractor;
  private final ConfigValueExtractor<Size> partSize_parser;

  public $MinioS3ClientConfig_UploadConfig_ConfigValueExtractor(ConfigValueExtractor<Size> partSizeExtractor) {
    this.partSizeExtractor = partSizeExtractor;
    this.partSize_parser = partSizeExtractor;
  }

  @Override
  public MinioS3ClientConfig.UploadConfig extract(ConfigValue<?> _sourceValue) {
    var _value = _sourceValue;
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      _value = new ConfigValue.ObjectValue(_value.origin(), Map.of());
    }
    var _config = _value.asObject();
    var partSize = this.parse_partSize(_config);
    return new UploadConfig_Impl(partSize);
  }

  private Size parse_partSize(ConfigValue.ObjectValue config) {
    var value = config.get(_partSize_path);
    if (value instanceof ConfigValue.NullValue) {
      var _defaultValue = DEFAULTS.partSize();
      if (_defaultValue == null) throw ConfigValueExtractionException.missingValue(value);
      return _defaultValue;
    }
    var parsed = partSize_parser.extract(value);
    if (parsed == null) throw ConfigValueExtractionException.missingValueAfterParse(value);
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class UploadConfig_Defaults implements MinioS3ClientConfig.UploadConfig {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record UploadConfig_Impl(@Nonnull Size partSize) implements MinioS3ClientConfig.UploadConfig {
    public UploadConfig_Impl {
      Objects.requireNonNull(partSize);
    }
  }
}
