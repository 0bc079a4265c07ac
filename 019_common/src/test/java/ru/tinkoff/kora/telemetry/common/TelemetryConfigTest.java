/*
 * Checks the telemetry extractor built from its three nested extractors. Set members are read and
 * unset ones stay null, a null root still gives every nested section, and a value of the wrong
 * kind fails naming its dotted path.
 */
package ru.tinkoff.kora.telemetry.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.ConfigValuePath;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;

class TelemetryConfigTest {

    private final $TelemetryConfig_ConfigValueExtractor extractor = new $TelemetryConfig_ConfigValueExtractor(
        new $TelemetryConfig_LogConfig_ConfigValueExtractor(),
        new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
        new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor()));

    @Test
    void extractsSetMembersAndLeavesOthersNull() {
        // The integers 1, 10 and 100 come back as the doubles 1.0, 10.0 and 100.0. Tracing is
        // absent and metrics lacks enabled, so both flags read null.
        var config = extractor.extract(tree(Map.of("logging", Map.of("enabled", true), "metrics", Map.of("slo", List.of(1, 10, 100)))));
        assertEquals(true, config.logging().enabled());
        assertNull(config.tracing().enabled());
        assertNull(config.metrics().enabled());
        assertArrayEquals(new double[]{1.0, 10.0, 100.0}, config.metrics().slo());
    }

    @Test
    void nullValueGivesConfigWithNullFields() {
        // A NullValue at the root, the same kind of value a missing key yields, still gives
        // logging, tracing and metrics objects whose members are null.
        var config = extractor.extract(new ConfigValue.NullValue(ConfigValuePath.ROOT));
        assertNull(config.logging().enabled());
        assertNull(config.tracing().enabled());
        assertNull(config.metrics().enabled());
        assertNull(config.metrics().slo());
    }

    @Test
    void wrongKindNamesPath() {
        var e = assertThrows(ConfigValueExtractionException.class,
            () -> extractor.extract(tree(Map.of("logging", Map.of("enabled", "yes")))));
        // The path is built from the root, which prints empty. 'logging' therefore has no dot
        // before it, and 'enabled' is joined with a dot, giving 'logging.enabled'.
        assertEquals("Expected boolean at path 'logging.enabled', got string", e.getMessage());
    }
}
