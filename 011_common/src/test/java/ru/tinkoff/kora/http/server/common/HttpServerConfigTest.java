/*
 * Reads one config tree with both the public and the private server extractor, to show that they
 * share members and differ only in the port default and the private server's paths. The telemetry
 * extractor is assembled by hand from its nested log, tracing and metrics extractors.
 */
package ru.tinkoff.kora.http.server.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.http.server.common.telemetry.$HttpServerTelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class HttpServerConfigTest {

    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /**
     * The nested extractors go in as log, tracing, then metrics; only metrics takes an extra
     * extractor, a double-array one for its slo values.
     */
    private final $HttpServerTelemetryConfig_ConfigValueExtractor telemetry = new $HttpServerTelemetryConfig_ConfigValueExtractor(
        new $TelemetryConfig_ConfigValueExtractor(new $TelemetryConfig_LogConfig_ConfigValueExtractor(),
            new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor())));

    @Test
    void publicAndPrivateConfigsFromOneTree() {
        // The tree sets no telemetry key, yet telemetry() and its nested parts are still present
        // below, so an absent telemetry section does not fail extraction.
        var value = tree(Map.of("port", 8080, "socketReadTimeout", "20s"));
        var config = new $HttpServerConfig_ConfigValueExtractor(duration, telemetry).extract(value);
        assertEquals(8080, config.port());
        assertEquals(Duration.ofSeconds(20), config.socketReadTimeout());
        assertEquals(Duration.ofSeconds(60), config.socketWriteTimeout());
        assertEquals(Duration.ofSeconds(30), config.shutdownWait());
        assertNotNull(config.telemetry().metrics());

        var privateExtractor = new $PrivateHttpServerConfig_ConfigValueExtractor(duration, telemetry);
        var privateConfig = privateExtractor.extract(value);
        // An explicit port wins over the private default of 8085, so both servers read 8080 from
        // this shared tree.
        assertEquals(8080, privateConfig.port());
        assertEquals(Duration.ofSeconds(20), privateConfig.socketReadTimeout());
        assertEquals("/metrics", privateConfig.metricsPath());
        assertEquals("/system/readiness", privateConfig.readinessPath());
        assertEquals("/system/liveness", privateConfig.livenessPath());
        assertNotNull(privateConfig.telemetry().logging());
        // With an empty tree the override in PrivateHttpServerConfig applies, giving 8085 for the
        // private server against 8080 for the public one on the next check.
        assertEquals(8085, privateExtractor.extract(tree(Map.of())).port());
        assertEquals(8080, new $HttpServerConfig_ConfigValueExtractor(duration, telemetry).extract(tree(Map.of())).port());
    }
}
