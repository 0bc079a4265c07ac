package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ConnectionConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.ConnectionConfig> {
    private static final PathElement.Key _connectTimeout_path = PathElement.get("connectTimeout");

    private static final PathElement.Key _initQueryTimeout_path = PathElement.get("initQueryTimeout");

    private static final PathElement.Key _setKeyspaceTimeout_path = PathElement.get("setKeyspaceTimeout");

    private static final PathElement.Key _maxRequestsPerConnection_path = PathElement.get("maxRequestsPerConnection");

    private static final PathElement.Key _maxOrphanRequests_path = PathElement.get("maxOrphanRequests");

    private static final PathElement.Key _warnOnInitError_path = PathElement.get("warnOnInitError");

    private static final PathElement.Key _pool_path = PathElement.get("pool");

    private final ConfigValueExtractor<Duration> connectTimeout_parser;
    private final ConfigValueExtractor<Duration> initQueryTimeout_parser;
    private final ConfigValueExtractor<Duration> setKeyspaceTimeout_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ConnectionConfig.PoolConfig> pool_parser;

    public $CassandraConfig_Advanced_ConnectionConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor, ConfigValueExtractor<CassandraConfig.Advanced.ConnectionConfig.PoolConfig> poolExtractor) {
        this.connectTimeout_parser = durationExtractor;
        this.initQueryTimeout_parser = durationExtractor;
        this.setKeyspaceTimeout_parser = durationExtractor;
        this.pool_parser = poolExtractor;
    }

    @Override
    public CassandraConfig.Advanced.ConnectionConfig extract(ConfigValue<?> _sourceValue) {
        if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
            _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
        }

        var _config = _sourceValue.asObject();
        var connectTimeout = this.parse_connectTimeout(_config);
        var initQueryTimeout = this.parse_initQueryTimeout(_config);
        var setKeyspaceTimeout = this.parse_setKeyspaceTimeout(_config);
        var maxRequestsPerConnection = this.parse_maxRequestsPerConnection(_config);
        var maxOrphanRequests = this.parse_maxOrphanRequests(_config);
        var warnOnInitError = this.parse_warnOnInitError(_config);
        var pool = this.parse_pool(_config);
        return new ConnectionConfig_Impl(connectTimeout, initQueryTimeout, setKeyspaceTimeout, maxRequestsPerConnection, maxOrphanRequests, warnOnInitError, pool);
    }

    private @Nullable Duration parse_connectTimeout(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_connectTimeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.connectTimeout_parser.extract(_value);
    }

    private @Nullable Duration parse_initQueryTimeout(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_initQueryTimeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.initQueryTimeout_parser.extract(_value);
    }

    private @Nullable Duration parse_setKeyspaceTimeout(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_setKeyspaceTimeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.setKeyspaceTimeout_parser.extract(_value);
    }

    private @Nullable Integer parse_maxRequestsPerConnection(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_maxRequestsPerConnection_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asNumber().intValue();
    }

    private @Nullable Integer parse_maxOrphanRequests(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_maxOrphanRequests_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asNumber().intValue();
    }

    private @Nullable Boolean parse_warnOnInitError(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_warnOnInitError_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asBoolean();
    }

    private CassandraConfig.Advanced.ConnectionConfig.@Nullable PoolConfig parse_pool(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_pool_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.pool_parser.extract(_value);
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record ConnectionConfig_Impl(@Nullable Duration connectTimeout, @Nullable Duration initQueryTimeout, @Nullable Duration setKeyspaceTimeout,
                                 @Nullable Integer maxRequestsPerConnection, @Nullable Integer maxOrphanRequests, @Nullable Boolean warnOnInitError,
                                 CassandraConfig.Advanced.ConnectionConfig.@Nullable PoolConfig pool) implements CassandraConfig.Advanced.ConnectionConfig {}
}
