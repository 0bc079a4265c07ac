package ru.tinkoff.kora.netty.common;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $NettyTransportConfig_ConfigValueExtractor implements ConfigValueExtractor<NettyTransportConfig> {
    public static final NettyTransportConfig_Defaults DEFAULTS = new NettyTransportConfig_Defaults();
    private static final PathElement.Key transportPath = PathElement.get("transport");
    private static final PathElement.Key threadsPath = PathElement.get("threads");
    private final ConfigValueExtractor<NettyTransportConfig.EventLoop> transportParser;

    public $NettyTransportConfig_ConfigValueExtractor(ConfigValueExtractor<NettyTransportConfig.EventLoop> transportParser) {
        this.transportParser = transportParser;
    }

    @Override
    public NettyTransportConfig extract(ConfigValue<?> sourceValue) {
        var configValue = sourceValue;
        if (configValue instanceof ConfigValue.NullValue nullValue) {
            configValue = new ConfigValue.ObjectValue(configValue.origin(), Map.of());
        }
        var config = configValue.asObject();
        var transport = parseTransport(config);
        var threads = parseThreads(config);
        return new NettyTransportConfig_Impl(transport, threads);
    }

    private NettyTransportConfig.@Nullable EventLoop parseTransport(ConfigValue.ObjectValue config) {
        var value = config.get(transportPath);
        if (value instanceof ConfigValue.NullValue nullValue) {
            return null;
        }
        return transportParser.extract(value);
    }

    private int parseThreads(ConfigValue.ObjectValue config) {
        var value = config.get(threadsPath);
        if (value instanceof ConfigValue.NullValue nullValue) {
            return DEFAULTS.threads();
        }
        return value.asNumber().intValue();
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class NettyTransportConfig_Defaults implements NettyTransportConfig {

        @Override
        public NettyTransportConfig.EventLoop transport() {
            return null;
        }

    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record NettyTransportConfig_Impl(NettyTransportConfig.EventLoop transport, int threads) implements NettyTransportConfig { }
}
