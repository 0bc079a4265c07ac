/*
 * Checks the declarative operation config extractor: requestTimeout is read when given and null
 * otherwise, and an absent telemetry section still yields a telemetry object whose logging flag is
 * null.
 */
package ru.tinkoff.kora.http.client.common.declarative;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class HttpClientOperationConfigTest {

    /**
     * Arguments follow the generated constructor: a duration extractor for requestTimeout, then
     * the common telemetry extractor, used directly without a wrapping type.
     */
    private final $HttpClientOperationConfig_ConfigValueExtractor extractor = new $HttpClientOperationConfig_ConfigValueExtractor(
        new DurationConfigValueExtractor(), new $TelemetryConfig_ConfigValueExtractor(
            new $TelemetryConfig_LogConfig_ConfigValueExtractor(), new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor())));

    @Test
    void requestTimeoutOrNull() {
        assertEquals(Duration.ofSeconds(3), extractor.extract(tree(Map.of("requestTimeout", "3s"))).requestTimeout());
        // An empty tree succeeds, so neither requestTimeout nor telemetry is required.
        var config = extractor.extract(tree(Map.of()));
        assertNull(config.requestTimeout());
        // telemetry() and logging() are not null even though nothing was configured; only enabled
        // is.
        assertNull(config.telemetry().logging().enabled());
    }
}
