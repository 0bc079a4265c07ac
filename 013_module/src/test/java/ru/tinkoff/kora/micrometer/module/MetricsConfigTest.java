/*
 * Checks that the spec is read from its enum name, V120 here, and falls back to V123 when the tree
 * lacks the key.
 */
package ru.tinkoff.kora.micrometer.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.EnumConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig.MetricsConfig.OpentelemetrySpec;

class MetricsConfigTest {

    private final $MetricsConfig_ConfigValueExtractor extractor =
        new $MetricsConfig_ConfigValueExtractor(new EnumConfigValueExtractor<>(OpentelemetrySpec.class));

    @Test
    void extractsSpecOrDefault() {
        // The enum extractor maps the string to the constant with that name.
        assertEquals(OpentelemetrySpec.V120, extractor.extract(tree(Map.of("opentelemetrySpec", "V120"))).opentelemetrySpec());
        assertEquals(OpentelemetrySpec.V123, extractor.extract(tree(Map.of())).opentelemetrySpec());
    }
}
