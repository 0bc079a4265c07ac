/*
 * Telemetry settings for the gRPC server, the same as TelemetryConfig.
 */
package ru.tinkoff.kora.grpc.server.telemetry;

import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

public interface GrpcServerTelemetryConfig extends TelemetryConfig {
}
