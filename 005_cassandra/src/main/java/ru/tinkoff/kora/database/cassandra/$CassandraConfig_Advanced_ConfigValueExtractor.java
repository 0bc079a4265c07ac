package ru.tinkoff.kora.database.cassandra;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced> {
    private final ConfigValueExtractor<CassandraConfig.Advanced.SessionLeakConfig> sessionLeak_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ConnectionConfig> connection_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ReconnectionPolicyConfig> reconnectionPolicy_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig> loadBalancingPolicy_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.SslEngineFactoryConfig> sslEngineFactory_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.TimestampGeneratorConfig> timestampGenerator_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ProtocolConfig> protocol_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.AdvancedRequestConfig> request_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig> metrics_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.SocketConfig> socket_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.HeartBeatConfig> heartbeat_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig> metadata_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ControlConnectionConfig> controlConnection_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig> preparedStatements_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig> netty_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.CoalescerConfig> coalescer_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ThrottlerConfig> throttler_parser;

    private static final PathElement.Key _sessionLeak_path = PathElement.get("sessionLeak");

    private static final PathElement.Key _connection_path = PathElement.get("connection");

    private static final PathElement.Key _reconnectOnInit_path = PathElement.get("reconnectOnInit");

    private static final PathElement.Key _reconnectionPolicy_path = PathElement.get("reconnectionPolicy");

    private static final PathElement.Key _loadBalancingPolicy_path = PathElement.get("loadBalancingPolicy");

    private static final PathElement.Key _sslEngineFactory_path = PathElement.get("sslEngineFactory");

    private static final PathElement.Key _timestampGenerator_path = PathElement.get("timestampGenerator");

    private static final PathElement.Key _protocol_path = PathElement.get("protocol");

    private static final PathElement.Key _request_path = PathElement.get("request");

    private static final PathElement.Key _metrics_path = PathElement.get("metrics");

    private static final PathElement.Key _socket_path = PathElement.get("socket");

    private static final PathElement.Key _heartbeat_path = PathElement.get("heartbeat");

    private static final PathElement.Key _metadata_path = PathElement.get("metadata");

    private static final PathElement.Key _controlConnection_path = PathElement.get("controlConnection");

    private static final PathElement.Key _preparedStatements_path = PathElement.get("preparedStatements");

    private static final PathElement.Key _netty_path = PathElement.get("netty");

    private static final PathElement.Key _coalescer_path = PathElement.get("coalescer");

    private static final PathElement.Key _resolveContactPoints_path = PathElement.get("resolveContactPoints");

    private static final PathElement.Key _throttler_path = PathElement.get("throttler");

    public $CassandraConfig_Advanced_ConfigValueExtractor(ConfigValueExtractor<CassandraConfig.Advanced.SessionLeakConfig> sessionLeakExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.ConnectionConfig> connectionExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.ReconnectionPolicyConfig> reconnectionPolicyExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig> loadBalancingPolicyExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.SslEngineFactoryConfig> sslEngineFactoryExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.TimestampGeneratorConfig> timestampGeneratorExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.ProtocolConfig> protocolExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.AdvancedRequestConfig> requestExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig> metricsExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.SocketConfig> socketExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.HeartBeatConfig> heartbeatExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig> metadataExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.ControlConnectionConfig> controlConnectionExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.PreparedStatementsConfig> preparedStatementsExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.NettyConfig> nettyExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.CoalescerConfig> coalescerExtractor,
            ConfigValueExtractor<CassandraConfig.Advanced.ThrottlerConfig> throttlerExtractor) {
        this.sessionLeak_parser = sessionLeakExtractor;
        this.connection_parser = connectionExtractor;
        this.reconnectionPolicy_parser = reconnectionPolicyExtractor;
        this.loadBalancingPolicy_parser = loadBalancingPolicyExtractor;
        this.sslEngineFactory_parser = sslEngineFactoryExtractor;
        this.timestampGenerator_parser = timestampGeneratorExtractor;
        this.protocol_parser = protocolExtractor;
        this.request_parser = requestExtractor;
        this.metrics_parser = metricsExtractor;
        this.socket_parser = socketExtractor;
        this.heartbeat_parser = heartbeatExtractor;
        this.metadata_parser = metadataExtractor;
        this.controlConnection_parser = controlConnectionExtractor;
        this.preparedStatements_parser = preparedStatementsExtractor;
        this.netty_parser = nettyExtractor;
        this.coalescer_parser = coalescerExtractor;
        this.throttler_parser = throttlerExtractor;
    }

    @Override
    public CassandraConfig.Advanced extract(ConfigValue<?> _sourceValue) {
        ConfigValue<?> configValue = _sourceValue; if (configValue instanceof ConfigValue.NullValue _nullValue) { configValue = new ConfigValue.ObjectValue(configValue.origin(), Map.of()); }
        var _config = configValue.asObject();
        var sessionLeak = parse_sessionLeak(_config);
        var connection = parse_connection(_config);
        var reconnectOnInit = parse_reconnectOnInit(_config);
        var reconnectionPolicy = parse_reconnectionPolicy(_config);
        var loadBalancingPolicy = parse_loadBalancingPolicy(_config);
        var sslEngineFactory = parse_sslEngineFactory(_config);
        var timestampGenerator = parse_timestampGenerator(_config);
        var protocol = parse_protocol(_config);
        var request = parse_request(_config);
        var metrics = parse_metrics(_config);
        var socket = parse_socket(_config);
        var heartbeat = parse_heartbeat(_config);
        var metadata = parse_metadata(_config);
        var controlConnection = parse_controlConnection(_config);
        var preparedStatements = parse_preparedStatements(_config);
        var netty = parse_netty(_config);
        var coalescer = parse_coalescer(_config);
        var resolveContactPoints = parse_resolveContactPoints(_config);
        var throttler = parse_throttler(_config);
        return new Advanced_Impl(sessionLeak, connection, reconnectOnInit, reconnectionPolicy, loadBalancingPolicy, sslEngineFactory, timestampGenerator, protocol, request, metrics, socket, heartbeat, metadata, controlConnection, preparedStatements, netty, coalescer, resolveContactPoints, throttler);
    }
    private CassandraConfig.Advanced.@Nullable SessionLeakConfig parse_sessionLeak(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_sessionLeak_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return sessionLeak_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable ConnectionConfig parse_connection(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_connection_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return connection_parser.extract(_value);
    }

    @Nullable private Boolean parse_reconnectOnInit(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_reconnectOnInit_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
         return _value.asBoolean();
    }

    private CassandraConfig.Advanced.@Nullable ReconnectionPolicyConfig parse_reconnectionPolicy(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_reconnectionPolicy_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return reconnectionPolicy_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable AdvancedLoadBalancingPolicyConfig parse_loadBalancingPolicy(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_loadBalancingPolicy_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return loadBalancingPolicy_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable SslEngineFactoryConfig parse_sslEngineFactory(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_sslEngineFactory_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return sslEngineFactory_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable TimestampGeneratorConfig parse_timestampGenerator(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_timestampGenerator_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return timestampGenerator_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable ProtocolConfig parse_protocol(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_protocol_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return protocol_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable AdvancedRequestConfig parse_request(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_request_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return request_parser.extract(_value);
    }

    private CassandraConfig.Advanced.MetricsConfig parse_metrics(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_metrics_path);
        var _result = metrics_parser.extract(_value);
        if (_result == null) { throw ConfigValueExtractionException.missingValueAfterParse(_value); }
        return _result;
    }

    private CassandraConfig.Advanced.@Nullable SocketConfig parse_socket(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_socket_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return socket_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable HeartBeatConfig parse_heartbeat(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_heartbeat_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return heartbeat_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable MetadataConfig parse_metadata(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_metadata_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return metadata_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable ControlConnectionConfig parse_controlConnection(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_controlConnection_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return controlConnection_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable PreparedStatementsConfig parse_preparedStatements(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_preparedStatements_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return preparedStatements_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable NettyConfig parse_netty(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_netty_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return netty_parser.extract(_value);
    }

    private CassandraConfig.Advanced.@Nullable CoalescerConfig parse_coalescer(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_coalescer_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return coalescer_parser.extract(_value);
    }

    @Nullable private Boolean parse_resolveContactPoints(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_resolveContactPoints_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
         return _value.asBoolean();
    }

    private CassandraConfig.Advanced.@Nullable ThrottlerConfig parse_throttler(ConfigValue.ObjectValue _config) {
        final ConfigValue<?> _value = _config.get(_throttler_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return throttler_parser.extract(_value);
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record Advanced_Impl(CassandraConfig.Advanced.SessionLeakConfig sessionLeak,
            CassandraConfig.Advanced.ConnectionConfig connection,
            Boolean reconnectOnInit,
            CassandraConfig.Advanced.ReconnectionPolicyConfig reconnectionPolicy,
            CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig loadBalancingPolicy,
            CassandraConfig.Advanced.SslEngineFactoryConfig sslEngineFactory,
            CassandraConfig.Advanced.TimestampGeneratorConfig timestampGenerator,
            CassandraConfig.Advanced.ProtocolConfig protocol,
            CassandraConfig.Advanced.AdvancedRequestConfig request,
            CassandraConfig.Advanced.@NonNull MetricsConfig metrics,
            CassandraConfig.Advanced.SocketConfig socket,
            CassandraConfig.Advanced.HeartBeatConfig heartbeat,
            CassandraConfig.Advanced.MetadataConfig metadata,
            CassandraConfig.Advanced.ControlConnectionConfig controlConnection,
            CassandraConfig.Advanced.PreparedStatementsConfig preparedStatements,
            CassandraConfig.Advanced.NettyConfig netty,
            CassandraConfig.Advanced.CoalescerConfig coalescer,
            Boolean resolveContactPoints,
            CassandraConfig.Advanced.ThrottlerConfig throttler) implements CassandraConfig.Advanced {
        public Advanced_Impl {
            Objects.requireNonNull(metrics);
        }
    }
}
