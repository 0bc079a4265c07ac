/*
 * Checks the exporter config extractor. Scalar values and nested retry values that are set
 * override the defaults, untouched members keep theirs, the optional connect timeout reads null,
 * and a missing endpoint fails.
 */
package ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;

class OpentelemetryGrpcExporterConfigTest {

    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /**
     * The same duration extractor is given to both the outer extractor and the retry-policy
     * extractor, because both read durations.
     */
    private final $OpentelemetryGrpcExporterConfig_FromConfig_ConfigValueExtractor extractor =
        new $OpentelemetryGrpcExporterConfig_FromConfig_ConfigValueExtractor(duration,
            new $OpentelemetryGrpcExporterConfig_RetryPolicy_ConfigValueExtractor(duration));

    @Test
    void extractsSetValuesAndDefaults() {
        // Durations are given as strings such as '3s' and numbers as plain values. retryPolicy
        // sets two of its four members, so the other two must fall back to their defaults.
        var config = extractor.extract(tree(Map.of("endpoint", "http://localhost:4317", "exportTimeout", "3s",
            "maxQueueSize", 100, "retryPolicy", Map.of("maxAttempts", 2, "backoffMultiplier", 2.5))));
        assertEquals("http://localhost:4317", config.endpoint());
        assertEquals(Duration.ofSeconds(3), config.exportTimeout());
        assertEquals(Duration.ofSeconds(30), config.batchExportTimeout());
        assertNull(config.connectTimeout());
        assertEquals("gzip", config.compression());
        assertEquals(Duration.ofSeconds(5), config.scheduleDelay());
        assertEquals(512, config.maxExportBatchSize());
        assertEquals(100, config.maxQueueSize());
        assertFalse(config.exportUnsampledSpans());
        assertEquals(2, config.retryPolicy().maxAttempts());
        assertEquals(2.5, config.retryPolicy().backoffMultiplier());
        // initialBackoff and maxBackoff are not in the nested map, so they keep 1 and 5 seconds.
        assertEquals(Duration.ofSeconds(1), config.retryPolicy().initialBackoff());
        assertEquals(Duration.ofSeconds(5), config.retryPolicy().maxBackoff());
    }

    @Test
    void missingEndpointFailsNamingIt() {
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("compression", "none"))));
        // This wording differs from the 'its extractor gave none' form in other tests and reports
        // the key itself as absent; the constructor takes no string extractor.
        assertEquals("Expected a value at path 'endpoint', but there is none", e.getMessage());
    }
}
