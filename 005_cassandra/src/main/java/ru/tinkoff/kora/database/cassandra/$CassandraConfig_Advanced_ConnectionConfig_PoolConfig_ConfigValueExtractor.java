package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ConnectionConfig_PoolConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.ConnectionConfig.PoolConfig> {
    private static final PathElement.Key _localSize_path = PathElement.get("localSize");

    private static final PathElement.Key _remoteSize_path = PathElement.get("remoteSize");

    public $CassandraConfig_Advanced_ConnectionConfig_PoolConfig_ConfigValueExtractor() {
    }

    @Override
    public CassandraConfig.Advanced.ConnectionConfig.PoolConfig extract(ConfigValue<?> _sourceValue) {
        if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
            _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
        }

        var _config = _sourceValue.asObject();
        var localSize = this.parse_localSize(_config);
        var remoteSize = this.parse_remoteSize(_config);
        return new PoolConfig_Impl(localSize, remoteSize);
    }

    private @Nullable Integer parse_localSize(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_localSize_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asNumber().intValue();
    }

    private @Nullable Integer parse_remoteSize(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_remoteSize_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asNumber().intValue();
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record PoolConfig_Impl(@Nullable Integer localSize, @Nullable Integer remoteSize) implements CassandraConfig.Advanced.ConnectionConfig.PoolConfig {}
}
