/*
 * Tests the generated extractor for the Zeebe client settings, wiring each nested extractor by
 * hand around one shared Duration extractor and the common telemetry extractors. One tree sets the
 * gRPC url, an 8MiB message size, three retry attempts and one deployment resource. The checks
 * confirm these values along with the untouched defaults and nulls. A second test confirms that
 * leaving out the gRPC url fails with the dotted path to it.
 */
package ru.tinkoff.kora.camunda.zeebe.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.SizeConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class ZeebeClientConfigTest {

    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /**
     * The constructor order is duration, gRPC, REST, deployment, telemetry. The REST extractor
     * needs no dependencies because its type has no members.
     */
    private final $ZeebeClientConfig_ConfigValueExtractor extractor = new $ZeebeClientConfig_ConfigValueExtractor(duration,
        new $ZeebeClientConfig_GrpcConfig_ConfigValueExtractor(duration, new SizeConfigValueExtractor(),
            new $ZeebeClientConfig_GrpcRetryConfig_ConfigValueExtractor(duration)),
        new $ZeebeClientConfig_RestConfig_ConfigValueExtractor(),
        new $ZeebeClientConfig_DeploymentConfig_ConfigValueExtractor(duration, new StringListConfigValueExtractor()),
        new $TelemetryConfig_ConfigValueExtractor(new $TelemetryConfig_LogConfig_ConfigValueExtractor(),
            new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor())));

    @Test
    void extractsSetValuesAndDefaults() {
        var config = extractor.extract(tree(Map.of("grpc", Map.of("url", "http://localhost:26500", "maxMessageSize", "8MiB",
            "retryPolicy", Map.of("attempts", 3)), "deployment", Map.of("resources", List.of("bpmn/a.bpmn")))));
        assertEquals("http://localhost:26500", config.grpc().url());
        // 8MiB is read in binary units: 8 × 1024 × 1024 = 8388608 bytes.
        assertEquals(new Size(8L * 1024 * 1024), config.grpc().maxMessageSize());
        assertEquals(Duration.ofHours(1), config.grpc().ttl());
        assertEquals(3, config.grpc().retryPolicy().attempts());
        assertTrue(config.grpc().retryPolicy().enabled());
        // step keeps its 2.0 default while attempts is overridden in the same block, so set and
        // unset keys mix within one section.
        assertEquals(2.0, config.grpc().retryPolicy().step());
        assertEquals(List.of("bpmn/a.bpmn"), config.deployment().resources());
        assertEquals(Duration.ofSeconds(45), config.deployment().timeout());
        assertFalse(config.tls());
        assertNull(config.certificatePath());
        // rest is nullable and absent, so it comes back null instead of the empty record its
        // extractor would build.
        assertNull(config.rest());
        // No telemetry key is given, and the metrics slo comes back null rather than a default
        // array.
        assertNull(config.telemetry().metrics().slo());
    }

    @Test
    void missingGrpcUrlFailsNamingIt() {
        // Only tls is set and there is no grpc block at all. The error still names grpc.url, so
        // the missing section is read as empty and its required key is reported.
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("tls", true))));
        assertEquals("Expected a value at path 'grpc.url', but there is none", e.getMessage());
    }
}
