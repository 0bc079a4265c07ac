/*
 * Checks the OpenAPI config extractor on nested trees. Top-level and swaggerui values that are set
 * override the defaults, an absent rapidoc section still yields its defaults, and a missing file
 * list fails.
 */
package ru.tinkoff.kora.openapi.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;

class OpenApiManagementConfigTest {

    private final $OpenApiManagementConfig_ConfigValueExtractor extractor = new $OpenApiManagementConfig_ConfigValueExtractor(
        new StringListConfigValueExtractor(), new $OpenApiManagementConfig_SwaggerUIConfig_ConfigValueExtractor(),
        new $OpenApiManagementConfig_RapidocConfig_ConfigValueExtractor());

    @Test
    void extractsSetValuesAndDefaults() {
        // Only swaggerui is given a nested map, so its endpoint becomes /docs, while rapidoc is
        // left out and keeps /rapidoc and stays off.
        var config = extractor.extract(tree(Map.of("file", List.of("openapi.yaml"), "enabled", true,
            "swaggerui", Map.of("enabled", true, "endpoint", "/docs"))));
        assertEquals(List.of("openapi.yaml"), config.file());
        assertTrue(config.enabled());
        assertEquals("/openapi", config.endpoint());
        assertTrue(config.swaggerui().enabled());
        assertEquals("/docs", config.swaggerui().endpoint());
        assertFalse(config.rapidoc().enabled());
        assertEquals("/rapidoc", config.rapidoc().endpoint());
    }

    @Test
    void missingFileFailsNamingIt() {
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("enabled", true))));
        // file has no default, so when the key is absent the string-list extractor returns nothing
        // and extraction fails, naming the path.
        assertEquals("Expected a value at path 'file', but its extractor gave none", e.getMessage());
    }
}
