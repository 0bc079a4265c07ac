/*
 * Checks the transport config extractor. An event-loop name and a thread count are read when set,
 * and an empty tree gives a null transport and a thread default tied to the machine.
 */
package ru.tinkoff.kora.netty.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.EnumConfigValueExtractor;

class NettyTransportConfigTest {

    private final $NettyTransportConfig_ConfigValueExtractor extractor =
        new $NettyTransportConfig_ConfigValueExtractor(new EnumConfigValueExtractor<>(NettyTransportConfig.EventLoop.class));

    @Test
    void extractsTransportOrNullAndThreads() {
        var config = extractor.extract(tree(Map.of("transport", "EPOLL", "threads", 3)));
        assertEquals(NettyTransportConfig.EventLoop.EPOLL, config.transport());
        assertEquals(3, config.threads());
        var defaults = extractor.extract(tree(Map.of()));
        assertNull(defaults.transport());
        // The default is twice the processor count the runtime reports, for example 16 on a
        // machine with 8.
        assertEquals(Runtime.getRuntime().availableProcessors() * 2, defaults.threads());
    }
}
