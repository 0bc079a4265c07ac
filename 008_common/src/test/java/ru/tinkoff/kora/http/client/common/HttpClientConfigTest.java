/*
 * Builds the HTTP client config extractor from a duration extractor and a proxy extractor, then
 * checks given values, defaults, an absent proxy and the error for a proxy without a host.
 */
package ru.tinkoff.kora.http.client.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;

class HttpClientConfigTest {

    /**
     * The proxy extractor needs the string-list extractor to read nonProxyHosts.
     */
    private final $HttpClientConfig_ConfigValueExtractor extractor = new $HttpClientConfig_ConfigValueExtractor(
        new DurationConfigValueExtractor(), new $HttpClientConfig_HttpClientProxyConfig_ConfigValueExtractor(new StringListConfigValueExtractor()));

    @Test
    void extractsSetValuesAndDefaults() {
        // Only connectTimeout and a proxy with host, port and nonProxyHosts are set; readTimeout
        // and useEnvProxy come from defaults.
        var config = extractor.extract(tree(Map.of("connectTimeout", "2s",
            "proxy", Map.of("host", "localhost", "port", 3128, "nonProxyHosts", List.of("a.local", "b.local")))));
        assertEquals(Duration.ofSeconds(2), config.connectTimeout());
        assertEquals(Duration.ofMinutes(2), config.readTimeout());
        assertFalse(config.useEnvProxy());
        assertEquals("localhost", config.proxy().host());
        assertEquals(3128, config.proxy().port());
        // nonProxyHosts is given as a real list here rather than a comma-separated string.
        assertEquals(List.of("a.local", "b.local"), config.proxy().nonProxyHosts());
        assertNull(config.proxy().user());
        // Without a proxy section, proxy() is null rather than an error.
        assertNull(extractor.extract(tree(Map.of())).proxy());
    }

    @Test
    void proxyWithoutHostFailsNamingIt() {
        // port alone is not enough; the message gives the dotted path of the missing host.
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("proxy", Map.of("port", 3128)))));
        assertEquals("Expected a value at path 'proxy.host', but there is none", e.getMessage());
    }
}
