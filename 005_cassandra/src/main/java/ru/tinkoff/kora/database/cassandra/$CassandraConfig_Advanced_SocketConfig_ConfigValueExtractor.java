package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_SocketConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.SocketConfig> {
  private static final PathElement.Key _tcpNoDelay_path = PathElement.get("tcpNoDelay");

  private static final PathElement.Key _keepAlive_path = PathElement.get("keepAlive");

  private static final PathElement.Key _reuseAddress_path = PathElement.get("reuseAddress");

  private static final PathElement.Key _lingerInterval_path = PathElement.get("lingerInterval");

  private static final PathElement.Key _receiveBufferSize_path = PathElement.get("receiveBufferSize");

  private static final PathElement.Key _sendBufferSize_path = PathElement.get("sendBufferSize");

  public $CassandraConfig_Advanced_SocketConfig_ConfigValueExtractor() {

  }

  @Override
  public CassandraConfig.Advanced.SocketConfig extract(ConfigValue<?> sourceValue) {
    if (sourceValue instanceof ConfigValue.NullValue) {
      sourceValue = new ConfigValue.ObjectValue(sourceValue.origin(), Map.of());
    }
    var config = sourceValue.asObject();
    var tcpNoDelay = this.parse_tcpNoDelay(config);
    var keepAlive = this.parse_keepAlive(config);
    var reuseAddress = this.parse_reuseAddress(config);
    var lingerInterval = this.parse_lingerInterval(config);
    var receiveBufferSize = this.parse_receiveBufferSize(config);
    var sendBufferSize = this.parse_sendBufferSize(config);
    return new $CassandraConfig_Advanced_SocketConfig_ConfigValueExtractor.SocketConfig_Impl(tcpNoDelay, keepAlive, reuseAddress, lingerInterval, receiveBufferSize, sendBufferSize);
  }

  private @Nullable Boolean parse_tcpNoDelay(ConfigValue.ObjectValue config) {
    var value = config.get(_tcpNoDelay_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable Boolean parse_keepAlive(ConfigValue.ObjectValue config) {
    var value = config.get(_keepAlive_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable Boolean parse_reuseAddress(ConfigValue.ObjectValue config) {
    var value = config.get(_reuseAddress_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asBoolean();
  }

  private @Nullable Integer parse_lingerInterval(ConfigValue.ObjectValue config) {
    var value = config.get(_lingerInterval_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Integer parse_receiveBufferSize(ConfigValue.ObjectValue config) {
    var value = config.get(_receiveBufferSize_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  private @Nullable Integer parse_sendBufferSize(ConfigValue.ObjectValue config) {
    var value = config.get(_sendBufferSize_path);
    if (value instanceof ConfigValue.NullValue) {
      return null;
    }
    return value.asNumber().intValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record SocketConfig_Impl(
      Boolean tcpNoDelay,
      Boolean keepAlive,
      Boolean reuseAddress,
      Integer lingerInterval,
      Integer receiveBufferSize,
      Integer sendBufferSize) implements CassandraConfig.Advanced.SocketConfig {

  }
}
