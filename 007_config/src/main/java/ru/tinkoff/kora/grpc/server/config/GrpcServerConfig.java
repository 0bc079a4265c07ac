/*
 * Declares gRPC server settings read from config; the default methods supply values for absent
 * keys, telemetry is required, and the four nullable durations read as null when not set.
 */
package ru.tinkoff.kora.grpc.server.config;

import java.time.Duration;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.grpc.server.telemetry.GrpcServerTelemetryConfig;

@ConfigValueExtractor
public interface GrpcServerConfig {

    default int port() {
        return 8090;
    }

    default boolean reflectionEnabled() {
        return false;
    }

    default Size maxMessageSize() {
        // 4 MiB, that is 4 * 1024 * 1024 = 4194304 bytes.
        return new Size(4L * 1024 * 1024);
    }

    default Duration shutdownWait() {
        return Duration.ofSeconds(30);
    }

    GrpcServerTelemetryConfig telemetry();

    @Nullable
    Duration maxConnectionAge();

    @Nullable
    Duration maxConnectionAgeGrace();

    @Nullable
    Duration keepAliveTime();

    @Nullable
    Duration keepAliveTimeout();
}
