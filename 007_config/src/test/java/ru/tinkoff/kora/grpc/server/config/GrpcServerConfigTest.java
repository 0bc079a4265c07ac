/*
 * Builds the gRPC server config extractor from size, duration and telemetry extractors, then
 * checks given values, defaults, nulls and telemetry against one tree and against an empty one.
 */
package ru.tinkoff.kora.grpc.server.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.SizeConfigValueExtractor;
import ru.tinkoff.kora.grpc.server.telemetry.$GrpcServerTelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class GrpcServerConfigTest {

    /**
     * Arguments follow the generated constructor: size extractor, duration extractor, then the
     * gRPC telemetry extractor wrapping the common one.
     */
    private final $GrpcServerConfig_ConfigValueExtractor extractor = new $GrpcServerConfig_ConfigValueExtractor(
        new SizeConfigValueExtractor(), new DurationConfigValueExtractor(),
        new $GrpcServerTelemetryConfig_ConfigValueExtractor(new $TelemetryConfig_ConfigValueExtractor(
            new $TelemetryConfig_LogConfig_ConfigValueExtractor(), new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor()))));

    @Test
    void extractsSetValuesDefaultsAndNulls() {
        // Only port, maxMessageSize, keepAliveTime and telemetry.tracing.enabled are set.
        var config = extractor.extract(tree(Map.of("port", 9090, "maxMessageSize", "8MiB", "keepAliveTime", "30s",
            "telemetry", Map.of("tracing", Map.of("enabled", false)))));
        assertEquals(9090, config.port());
        // "8MiB" is read with binary units: 8 * 1024 * 1024 = 8388608 bytes.
        assertEquals(new Size(8L * 1024 * 1024), config.maxMessageSize());
        assertEquals(Duration.ofSeconds(30), config.keepAliveTime());
        // reflectionEnabled and shutdownWait come from the interface defaults, false and 30
        // seconds.
        assertFalse(config.reflectionEnabled());
        assertEquals(Duration.ofSeconds(30), config.shutdownWait());
        assertNull(config.maxConnectionAge());
        assertNull(config.maxConnectionAgeGrace());
        assertNull(config.keepAliveTimeout());
        // tracing.enabled keeps the given false, while logging, which was not configured, reads
        // its enabled flag as null.
        assertEquals(false, config.telemetry().tracing().enabled());
        assertNull(config.telemetry().logging().enabled());
        // An empty tree still yields a config, and maxMessageSize falls back to the 4 MiB default.
        assertEquals(new Size(4L * 1024 * 1024), extractor.extract(tree(Map.of())).maxMessageSize());
    }
}
