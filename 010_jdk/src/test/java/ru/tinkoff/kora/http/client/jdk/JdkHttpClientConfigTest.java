/*
 * Checks the client config extractor against small config trees. Keys that are set are read,
 * absent ones fall back to the interface defaults, and an enum name that is not in
 * HttpClient.Version fails with a message listing the allowed names.
 */
package ru.tinkoff.kora.http.client.jdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.net.http.HttpClient;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.EnumConfigValueExtractor;

class JdkHttpClientConfigTest {

    private final $JdkHttpClientConfig_ConfigValueExtractor extractor =
        new $JdkHttpClientConfig_ConfigValueExtractor(new EnumConfigValueExtractor<>(HttpClient.Version.class));

    @Test
    void extractsSetValuesAndDefaults() {
        // Only httpVersion and threads are set, so followRedirects must come from its default of
        // true.
        var config = extractor.extract(tree(Map.of("httpVersion", "HTTP_1_1", "threads", 4)));
        assertEquals(HttpClient.Version.HTTP_1_1, config.httpVersion());
        assertEquals(4, config.threads());
        assertTrue(config.followRedirects());
    }

    @Test
    void unknownHttpVersionListsAllowedNames() {
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("httpVersion", "HTTP_3"))));
        // The bracketed list holds the constants of HttpClient.Version, and the path names the key
        // that held the bad value.
        assertEquals("Unknown value 'HTTP_3', expected one of [HTTP_1_1, HTTP_2] at path 'httpVersion'", e.getMessage());
    }
}
