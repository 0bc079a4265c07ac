package ru.tinkoff.kora.http.server.common;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

/**
 * The server for metrics and probes: the public server's settings on a port of its own, and the paths it serves.
 */
@ConfigValueExtractor
public interface PrivateHttpServerConfig extends HttpServerConfig {

    default String metricsPath() {
        return "/metrics";
    }

    default String readinessPath() {
        return "/system/readiness";
    }

    default String livenessPath() {
        return "/system/liveness";
    }

    @Override
    default int port() {
        return 8085;
    }
}
