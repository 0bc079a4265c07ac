package ru.tinkoff.kora.cache.redis.lettuce;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $LettuceClientConfig_SslConfig_ConfigValueExtractor implements ConfigValueExtractor<LettuceClientConfig.SslConfig> {
    public static final SslConfig_Defaults DEFAULTS = new SslConfig_Defaults();

    private static final PathElement.Key _ciphers_path = PathElement.get("ciphers");
    private static final PathElement.Key _handshakeTimeout_path = PathElement.get("handshakeTimeout");

    private final ConfigValueExtractor<List<String>> ciphers_parser;
    private final ConfigValueExtractor<Duration> handshakeTimeout_parser;

    public $LettuceClientConfig_SslConfig_ConfigValueExtractor(ConfigValueExtractor<List<String>> ciphersParser, ConfigValueExtractor<Duration> handshakeTimeoutParser) {
        this.ciphers_parser = ciphersParser;
        this.handshakeTimeout_parser = handshakeTimeoutParser;
    }

    @Override
    public LettuceClientConfig.SslConfig extract(ConfigValue<?> _sourceValue) {
        ConfigValue<?> _config = _sourceValue;
        if (_config instanceof ConfigValue.NullValue _nullValue) {
            _config = new ConfigValue.ObjectValue(_config.origin(), Map.of());
        }

        var _obj = _config.asObject();
        var ciphers = parse_ciphers(_obj);
        var handshakeTimeout = parse_handshakeTimeout(_obj);
        return new SslConfig_Impl(ciphers, handshakeTimeout);

    }

    private List<String> parse_ciphers(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_ciphers_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.ciphers();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = ciphers_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    private Duration parse_handshakeTimeout(ConfigValue.ObjectValue _object) {
        var _value = _object.get(_handshakeTimeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            var _valueOrDefault = DEFAULTS.handshakeTimeout();
            if (_valueOrDefault == null) {
                throw ConfigValueExtractionException.missingValue(_value);
            }
            return _valueOrDefault;
        }

        var _parsed = handshakeTimeout_parser.extract(_value);
        if (_parsed == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(_value);
        }
        return _parsed;
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class SslConfig_Defaults implements LettuceClientConfig.SslConfig {

    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record SslConfig_Impl(@NonNull List<String> ciphers, @NonNull Duration handshakeTimeout) implements LettuceClientConfig.SslConfig {
        public SslConfig_Impl {
            Objects.requireNonNull(ciphers);
            Objects.requireNonNull(handshakeTimeout);
        }
    }
}
