/*
 * Checks that resource attributes are read as a string-to-string map, and that an absent
 * attributes key yields an empty map rather than null.
 */
package ru.tinkoff.kora.opentelemetry.tracing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.extractor.MapConfigValueExtractor;

class OpentelemetryResourceConfigTest {

    /**
     * Each map value goes through ConfigValue::asString, so a value that is not a string fails
     * there with the kind and path of that value.
     */
    private final $OpentelemetryResourceConfig_ConfigValueExtractor extractor =
        new $OpentelemetryResourceConfig_ConfigValueExtractor(new MapConfigValueExtractor<>(ConfigValue::asString));

    @Test
    void extractsAttributesOrEmptyMap() {
        var attributes = Map.of("service.name", "orders", "deployment.environment", "test");
        assertEquals(attributes, extractor.extract(tree(Map.of("attributes", attributes))).attributes());
        assertEquals(Map.of(), extractor.extract(tree(Map.of())).attributes());
    }
}
