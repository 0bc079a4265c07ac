package ru.tinkoff.kora.cache.redis.lettuce;

import java.time.Duration;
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
public final class $LettuceClientConfig_ConfigValueExtractor implements ConfigValueExtractor<LettuceClientConfig> {
    public static final LettuceClientConfig_Defaults DEFAULTS = new LettuceClientConfig_Defaults();

    private static final PathElement.Key _uri_path = PathElement.get("uri");
    private static final PathElement.Key _forceClusterClient_path = PathElement.get("forceClusterClient");
    private static final PathElement.Key _database_path = PathElement.get("database");
    private static final PathElement.Key _user_path = PathElement.get("user");
    private static final PathElement.Key _password_path = PathElement.get("password");
    private static final PathElement.Key _protocol_path = PathElement.get("protocol");
    private static final PathElement.Key _socketTimeout_path = PathElement.get("socketTimeout");
    private static final PathElement.Key _commandTimeout_path = PathElement.get("commandTimeout");
    private static final PathElement.Key _telemetry_path = PathElement.get("telemetry");
    private static final PathElement.Key _ssl_path = PathElement.get("ssl");

    private final ConfigValueExtractor<LettuceClientConfig.Protocol> protocol_parser;
    private final ConfigValueExtractor<Duration> socketTimeout_parser;
    private final ConfigValueExtractor<Duration> commandTimeout_parser;
    private final ConfigValueExtractor<LettuceClientConfig.LettuceTelemetryConfig> telemetry_parser;
    private final ConfigValueExtractor<LettuceClientConfig.SslConfig> ssl_parser;

    public $LettuceClientConfig_ConfigValueExtractor(ConfigValueExtractor<LettuceClientConfig.Protocol> protocolParser, ConfigValueExtractor<Duration> durationParser, ConfigValueExtractor<LettuceClientConfig.LettuceTelemetryConfig> telemetryParser, ConfigValueExtractor<LettuceClientConfig.SslConfig> sslParser) {
        this.protocol_parser = protocolParser;
        this.socketTimeout_parser = durationParser;
        this.commandTimeout_parser = durationParser;
        this.telemetry_parser = telemetryParser;
        this.ssl_parser = sslParser;
    }

    @Override
    public LettuceClientConfig extract(ConfigValue<?> _sourceValue) {
        ConfigValue<?> _config = _sourceValue;
        if (_config instanceof ConfigValue.NullValue _nullValue) {
            _config = new ConfigValue.ObjectValue(_config.origin(), Map.of());
        }

        var _obj = _config.asObject();
        var uri = parse_uri(_obj);
        var forceClusterClient = parse_forceClusterClient(_obj);
        var database = parse_database(_obj);
        var user = parse_user(_obj);
        var password = parse_password(_obj);
        var protocol = parse_protocol(_obj);
        var socketTimeout = parse_socketTimeout(_obj);
        var commandTimeout = parse_commandTimeout(_obj);
        var telemetry = parse_telemetry(_obj);
        var ssl = parse_ssl(_obj);
        return new LettuceClientConfig_Impl(uri, forceClusterClient, database, user, password, protocol, socketTimeout, commandTimeout, telemetry, ssl);

    }

    private String parse_uri(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_uri_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            throw ConfigValueExtractionException.missingValue(_nullValue);
        }
        return _value.asString();
    }

    private boolean parse_forceClusterClient(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_forceClusterClient_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return DEFAULTS.forceClusterClient();
        }

        return _value.asBoolean();
    }

    private @Nullable Integer parse_database(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_database_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asNumber().intValue();
    }

    private @Nullable String parse_user(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_user_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return _value.asString();
    }

    private @Nullable String parse_password(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_password_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }
        return _value.asString();
    }

    private LettuceClientConfig.Protocol parse_protocol(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_protocol_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.protocol();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = protocol_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    private Duration parse_socketTimeout(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_socketTimeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.socketTimeout();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = socketTimeout_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    private Duration parse_commandTimeout(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_commandTimeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.commandTimeout();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = commandTimeout_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    private LettuceClientConfig.LettuceTelemetryConfig parse_telemetry(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_telemetry_path);

        var _parsed = telemetry_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    private LettuceClientConfig.SslConfig parse_ssl(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_ssl_path);

        var _parsed = ssl_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class LettuceClientConfig_Defaults implements LettuceClientConfig {

        @Override
        public String uri() {
            return null;
        }

        @Override
        public Integer database() {
            return null;
        }

        @Override
        public String user() {
            return null;
        }

        @Override
        public String password() {
            return null;
        }

        @Override
        public LettuceClientConfig.LettuceTelemetryConfig telemetry() {
            return null;
        }

        @Override
        public LettuceClientConfig.SslConfig ssl() {
            return null;
        }
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record LettuceClientConfig_Impl(@NonNull String uri, boolean forceClusterClient, Integer database, String user, String password,
                                           LettuceClientConfig.@NonNull Protocol protocol, @NonNull Duration socketTimeout,
                                           @NonNull Duration commandTimeout, LettuceClientConfig.@NonNull LettuceTelemetryConfig telemetry,
                                           LettuceClientConfig.@NonNull SslConfig ssl) implements LettuceClientConfig {
        public LettuceClientConfig_Impl {
            Objects.requireNonNull(uri);
            Objects.requireNonNull(protocol);
            Objects.requireNonNull(socketTimeout);
            Objects.requireNonNull(commandTimeout);
            Objects.requireNonNull(telemetry);
            Objects.requireNonNull(ssl);
        }
    }
}
