package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_HeartBeatConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.HeartBeatConfig> {
    private static final PathElement.Key _interval_path = PathElement.get("interval");

    private static final PathElement.Key _timeout_path = PathElement.get("timeout");

    private final ConfigValueExtractor<Duration> interval_parser;
    private final ConfigValueExtractor<Duration> timeout_parser;

    public $CassandraConfig_Advanced_HeartBeatConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor) {
        this.interval_parser = durationExtractor;
        this.timeout_parser = durationExtractor;
    }

    @Override
    public CassandraConfig.Advanced.HeartBeatConfig extract(ConfigValue<?> _sourceValue) {
        if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
            _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
        }

        var _config = _sourceValue.asObject();
        var interval = this.parse_interval(_config);
        var timeout = this.parse_timeout(_config);
        return new HeartBeatConfig_Impl(interval, timeout);
    }

    private @Nullable Duration parse_interval(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_interval_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.interval_parser.extract(_value);
    }

    private @Nullable Duration parse_timeout(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_timeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.timeout_parser.extract(_value);
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record HeartBeatConfig_Impl(@Nullable Duration interval, @Nullable Duration timeout) implements CassandraConfig.Advanced.HeartBeatConfig {}
}
