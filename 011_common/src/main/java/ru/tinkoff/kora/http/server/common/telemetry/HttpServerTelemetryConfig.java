/*
 * Telemetry settings of an HTTP server, with no members beyond TelemetryConfig.
 */
package ru.tinkoff.kora.http.server.common.telemetry;

import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

public interface HttpServerTelemetryConfig extends TelemetryConfig {
}
