/*
 * Settings of an HTTP server, read from config: port 8080, read and write socket timeouts of 60
 * seconds, a 30-second shutdown wait and keep-alive off by default. Telemetry has no default and
 * is read from the same tree.
 */
package ru.tinkoff.kora.http.server.common;

import java.time.Duration;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.http.server.common.telemetry.HttpServerTelemetryConfig;

@ConfigValueExtractor
public interface HttpServerConfig {

    default int port() {
        return 8080;
    }

    default boolean ignoreTrailingSlash() {
        return false;
    }

    default Duration socketReadTimeout() {
        return Duration.ofSeconds(60);
    }

    default Duration socketWriteTimeout() {
        return Duration.ofSeconds(60);
    }

    default boolean socketKeepAliveEnabled() {
        return false;
    }

    default Duration shutdownWait() {
        return Duration.ofSeconds(30);
    }

    HttpServerTelemetryConfig telemetry();
}
