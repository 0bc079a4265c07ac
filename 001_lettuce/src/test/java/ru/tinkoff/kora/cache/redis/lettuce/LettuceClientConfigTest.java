/*
 * Tests the generated extractor for the Lettuce client settings against small in-memory config
 * trees. The extractors are wired by hand: each nested extractor goes into its parent's
 * constructor, and one Duration extractor is shared across them. The tests check that set values
 * win over defaults and that absent optional values come back null. They also check that a missing
 * required key or an unknown enum name fails with a message naming the path, and that two
 * extractions of the same metrics tree are equal and hash alike.
 */
package ru.tinkoff.kora.cache.redis.lettuce;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DurationArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.EnumConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.MapConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;

class LettuceClientConfigTest {

    /**
     * One instance is shared by the top-level extractor, the duration-array extractor for metrics
     * and the SSL extractor.
     */
    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /**
     * Kept in its own field so the last test can extract metrics settings on their own, without a
     * full client tree.
     */
    private final $LettuceClientConfig_LettuceTelemetryConfig_LettuceMetricsConfig_ConfigValueExtractor metrics =
        new $LettuceClientConfig_LettuceTelemetryConfig_LettuceMetricsConfig_ConfigValueExtractor(
            new DurationArrayConfigValueExtractor(duration), new MapConfigValueExtractor<>(ConfigValue::asString));

    /**
     * The constructor takes the protocol enum extractor, the shared duration extractor, then the
     * telemetry and SSL extractors, in the order the generated class declares them.
     */
    private final $LettuceClientConfig_ConfigValueExtractor extractor = new $LettuceClientConfig_ConfigValueExtractor(
        new EnumConfigValueExtractor<>(LettuceClientConfig.Protocol.class), duration,
        new $LettuceClientConfig_LettuceTelemetryConfig_ConfigValueExtractor(metrics),
        new $LettuceClientConfig_SslConfig_ConfigValueExtractor(new StringListConfigValueExtractor(), duration));

    @Test
    void extractsSetValuesAndDefaults() {
        // Only uri, database, protocol, command timeout and metrics SLOs are set, so every other
        // member must come from its default or be null.
        var config = extractor.extract(tree(Map.of("uri", "redis://localhost:6379", "database", 2, "protocol", "RESP2",
            "commandTimeout", "5s", "telemetry", Map.of("metrics", Map.of("slo", List.of("1ms", "10ms"))))));
        assertEquals("redis://localhost:6379", config.uri());
        assertEquals(2, config.database());
        assertNull(config.user());
        assertNull(config.password());
        assertFalse(config.forceClusterClient());
        assertEquals(LettuceClientConfig.Protocol.RESP2, config.protocol());
        assertEquals(Duration.ofSeconds(5), config.commandTimeout());
        assertEquals(Duration.ofSeconds(10), config.socketTimeout());
        var metricsConfig = config.telemetry().metrics();
        assertTrue(metricsConfig.enabled());
        // The configured two-entry list replaces the seven default buckets and is not merged with
        // them.
        assertArrayEquals(new Duration[]{Duration.ofMillis(1), Duration.ofMillis(10)}, metricsConfig.slo());
        assertEquals(Map.of(), metricsConfig.tags());
        assertEquals(List.of(), config.ssl().ciphers());
        assertEquals(Duration.ofSeconds(10), config.ssl().handshakeTimeout());
    }

    @Test
    void missingUriOrUnknownProtocolFailsNamingThePath() {
        // The tree holds a database but no uri, and extraction fails at the uri key.
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("database", 1))));
        assertEquals("Expected a value at path 'uri', but there is none", e.getMessage());
        // RESP4 is not a constant of the enum, so extraction stops at the protocol key and the
        // message lists the allowed names.
        e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("uri", "redis://h", "protocol", "RESP4"))));
        assertEquals("Unknown value 'RESP4', expected one of [RESP2, RESP3] at path 'protocol'", e.getMessage());
    }

    @Test
    void equalMetricsConfigsHaveEqualHashCodes() {
        var value = tree(Map.of("slo", List.of("1ms", "5ms"), "tags", Map.of("env", "test")));
        var first = metrics.extract(value);
        var second = metrics.extract(value);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // The HashSet lookup checks that hashCode agrees with equals, which the equality assertion
        // alone would not prove.
        assertTrue(new HashSet<>(List.of(first)).contains(second));
    }
}
