/*
 * Describes Netty transport settings read from configuration: an optional event loop kind and a
 * thread count.
 */
package ru.tinkoff.kora.netty.common;

import io.netty.util.NettyRuntime;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface NettyTransportConfig {

    enum EventLoop {
        NIO,
        EPOLL,
        KQUEUE
    }

    @Nullable
    EventLoop transport();

    /**
     * Used when threads is unset; for example 4 processors give 8 threads.
     */
    default int threads() {
        return NettyRuntime.availableProcessors() * 2;
    }
}
