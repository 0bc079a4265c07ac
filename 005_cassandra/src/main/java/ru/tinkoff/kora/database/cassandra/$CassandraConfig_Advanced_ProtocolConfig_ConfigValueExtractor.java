package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ProtocolConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.ProtocolConfig> {
  private static final PathElement.Key _version_path = PathElement.get("version");

  private static final PathElement.Key _compression_path = PathElement.get("compression");

  private static final PathElement.Key _maxFrameLength_path = PathElement.get("maxFrameLength");

  @Override
  public CassandraConfig.Advanced.ProtocolConfig extract(ConfigValue<?> sourceValue) {
    if(sourceValue instanceof ConfigValue.NullValue nullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var version = parse_version(config);
    var compression = parse_compression(config);
    var maxFrameLength = parse_maxFrameLength(config);
    return new ProtocolConfig_Impl(version, compression, maxFrameLength);
  }

  private @Nullable String parse_version(ConfigValue.ObjectValue config) {
    var value = config.get(_version_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable String parse_compression(ConfigValue.ObjectValue config) {
    var value = config.get(_compression_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asString();
  }

  private @Nullable Long parse_maxFrameLength(ConfigValue.ObjectValue config) {
    var value = config.get(_maxFrameLength_path);
    if(value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().longValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ProtocolConfig_Impl(String version, String compression,
      Long maxFrameLength) implements CassandraConfig.Advanced.ProtocolConfig {}
}
