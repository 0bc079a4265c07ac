/*
 * Builds the full Cassandra configuration extractor by hand from its generated parts, then feeds
 * it nested maps turned into config trees by tree(...). The first test checks that given values
 * come through, that absent optional values read as null and that absent members with defaults are
 * filled in. The second checks the error text for missing required values, and the third checks
 * equality of the metrics sub-config. Fields must stay in declaration order, since later
 * extractors take earlier ones as constructor arguments.
 */
package ru.tinkoff.kora.database.cassandra;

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

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.MapConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;
import ru.tinkoff.kora.database.common.telemetry.$DatabaseTelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class CassandraConfigTest {

    /**
     * One duration extractor shared by every part below that reads a Duration.
     */
    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /**
     * Shared by every part that reads a list of strings; the assertion on contactPoints shows it
     * splits a comma-separated string into a list.
     */
    private final StringListConfigValueExtractor stringList = new StringListConfigValueExtractor();

    /**
     * Kept as a field because it goes to both the node and the session metrics extractors and is
     * also called directly in equalMetricsConfigsHaveEqualHashCodes; its array extractor wraps the
     * same duration extractor to read slo lists.
     */
    private final $CassandraConfig_Advanced_MetricsConfig_Config_ConfigValueExtractor metricsConfig =
        new $CassandraConfig_Advanced_MetricsConfig_Config_ConfigValueExtractor(duration, new DurationArrayConfigValueExtractor(duration));

    /**
     * Shared by the io-group and admin-group extractors of the netty section.
     */
    private final $CassandraConfig_Advanced_NettyConfig_ShutdownConfig_ConfigValueExtractor shutdown =
        new $CassandraConfig_Advanced_NettyConfig_ShutdownConfig_ConfigValueExtractor();

    /**
     * Arguments follow the order of the generated constructor's parameters, one extractor per
     * advanced sub-section; this one instance serves both the top-level advanced section and the
     * advanced part of each profile.
     */
    private final $CassandraConfig_Advanced_ConfigValueExtractor advanced = new $CassandraConfig_Advanced_ConfigValueExtractor(
        new $CassandraConfig_Advanced_SessionLeakConfig_ConfigValueExtractor(),
        new $CassandraConfig_Advanced_ConnectionConfig_ConfigValueExtractor(duration,
            new $CassandraConfig_Advanced_ConnectionConfig_PoolConfig_ConfigValueExtractor()),
        new $CassandraConfig_Advanced_ReconnectionPolicyConfig_ConfigValueExtractor(duration),
        new $CassandraConfig_Advanced_AdvancedLoadBalancingPolicyConfig_ConfigValueExtractor(
            new $CassandraConfig_Advanced_AdvancedLoadBalancingPolicyConfig_DcFailover_ConfigValueExtractor()),
        new $CassandraConfig_Advanced_SslEngineFactoryConfig_ConfigValueExtractor(stringList),
        new $CassandraConfig_Advanced_TimestampGeneratorConfig_ConfigValueExtractor(
            new $CassandraConfig_Advanced_TimestampGeneratorConfig_DriftWarningConfig_ConfigValueExtractor(duration)),
        new $CassandraConfig_Advanced_ProtocolConfig_ConfigValueExtractor(),
        new $CassandraConfig_Advanced_AdvancedRequestConfig_ConfigValueExtractor(
            new $CassandraConfig_Advanced_AdvancedRequestConfig_TraceConfig_ConfigValueExtractor(duration)),
        new $CassandraConfig_Advanced_MetricsConfig_ConfigValueExtractor(new $CassandraConfig_Advanced_MetricsConfig_IdGenerator_ConfigValueExtractor(),
            new $CassandraConfig_Advanced_MetricsConfig_NodeConfig_ConfigValueExtractor(stringList, metricsConfig),
            new $CassandraConfig_Advanced_MetricsConfig_SessionConfig_ConfigValueExtractor(stringList, metricsConfig)),
        new $CassandraConfig_Advanced_SocketConfig_ConfigValueExtractor(),
        new $CassandraConfig_Advanced_HeartBeatConfig_ConfigValueExtractor(duration),
        new $CassandraConfig_Advanced_MetadataConfig_ConfigValueExtractor(
            new $CassandraConfig_Advanced_MetadataConfig_SchemaConfig_ConfigValueExtractor(duration, stringList,
                new $CassandraConfig_Advanced_MetadataConfig_SchemaConfig_DebouncerConfig_ConfigValueExtractor(duration)),
            new $CassandraConfig_Advanced_MetadataConfig_TopologyConfig_ConfigValueExtractor(duration)),
        new $CassandraConfig_Advanced_ControlConnectionConfig_ConfigValueExtractor(duration,
            new $CassandraConfig_Advanced_ControlConnectionConfig_SchemaAgreementConfig_ConfigValueExtractor(duration)),
        new $CassandraConfig_Advanced_PreparedStatementsConfig_ConfigValueExtractor(
            new $CassandraConfig_Advanced_PreparedStatementsConfig_ReprepareConfig_ConfigValueExtractor(duration),
            new $CassandraConfig_Advanced_PreparedStatementsConfig_PreparedCacheConfig_ConfigValueExtractor()),
        new $CassandraConfig_Advanced_NettyConfig_ConfigValueExtractor(new $CassandraConfig_Advanced_NettyConfig_IoGroupConfig_ConfigValueExtractor(shutdown),
            new $CassandraConfig_Advanced_NettyConfig_AdminGroupConfig_ConfigValueExtractor(shutdown),
            new $CassandraConfig_Advanced_NettyConfig_TimerConfig_ConfigValueExtractor(duration)),
        new $CassandraConfig_Advanced_CoalescerConfig_ConfigValueExtractor(duration),
        new $CassandraConfig_Advanced_ThrottlerConfig_ConfigValueExtractor(duration));

    /**
     * Shared by the top-level basic section and the basic part of each profile, so both read
     * timeout, page size and consistency the same way.
     */
    private final $CassandraConfig_Basic_BasicRequestConfig_ConfigValueExtractor request =
        new $CassandraConfig_Basic_BasicRequestConfig_ConfigValueExtractor(duration);

    private final $CassandraConfig_Basic_ConfigValueExtractor basic = new $CassandraConfig_Basic_ConfigValueExtractor(request, stringList,
        new $CassandraConfig_Basic_LoadBalancingPolicyConfig_ConfigValueExtractor(), new $CassandraConfig_Basic_CloudConfig_ConfigValueExtractor());

    /**
     * Top-level extractor: profiles is read as a map whose values each go through the profile
     * extractor, and telemetry goes through the database telemetry extractor, which wraps the
     * common telemetry extractor and copies its logging, tracing and metrics.
     */
    private final $CassandraConfig_ConfigValueExtractor extractor = new $CassandraConfig_ConfigValueExtractor(
        new MapConfigValueExtractor<>(new $CassandraConfig_Profile_ConfigValueExtractor(new $CassandraConfig_Profile_ProfileBasic_ConfigValueExtractor(request), advanced)),
        basic, advanced, new $CassandraConfig_CassandraCredentials_ConfigValueExtractor(),
        new $DatabaseTelemetryConfig_ConfigValueExtractor(new $TelemetryConfig_ConfigValueExtractor(
            new $TelemetryConfig_LogConfig_ConfigValueExtractor(), new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor()))));

    /**
     * Smallest basic section the tests treat as valid: contact points as one comma-separated
     * string, a data centre, and a request with a 3s timeout and page size 500.
     */
    private static Map<String, Object> basicSection() {
        return Map.of("contactPoints", "node1:9042,node2:9042", "dc", "dc1", "request", Map.of("timeout", "3s", "pageSize", 500));
    }

    @Test
    void extractsTheWholeTree() {
        // Only basic, auth, advanced.connection.pool, advanced.metrics and two profiles are set;
        // every other value is left to defaults or null.
        var config = extractor.extract(tree(Map.of(
            "basic", basicSection(),
            "auth", Map.of("login", "cassandra", "password", "secret"),
            "advanced", Map.of("connection", Map.of("pool", Map.of("localSize", 2)),
                "metrics", Map.of("node", Map.of("enabled", List.of("pool.open-connections")), "session", Map.of())),
            "profiles", Map.of("slow", Map.of("basic", Map.of("request", Map.of("timeout", "30s", "consistency", "ALL"))),
                "olap", Map.of("advanced", Map.of("request", Map.of("logWarnings", false)))))));

        // The single string "node1:9042,node2:9042" comes back as two entries.
        assertEquals(List.of("node1:9042", "node2:9042"), config.basic().contactPoints());
        assertEquals("dc1", config.basic().dc());
        assertEquals(Duration.ofSeconds(3), config.basic().request().timeout());
        assertEquals(500, config.basic().request().pageSize());
        // consistency, sessionName and cloud are not given and read as null instead of failing.
        assertNull(config.basic().request().consistency());
        assertNull(config.basic().sessionName());
        assertNull(config.basic().cloud());
        assertEquals("cassandra", config.auth().login());
        assertEquals("secret", config.auth().password());

        var advancedConfig = config.advanced();
        assertEquals(2, advancedConfig.connection().pool().localSize());
        // Only localSize was set in pool, so remoteSize stays null; whole sections not given, such
        // as netty, are null as well.
        assertNull(advancedConfig.connection().pool().remoteSize());
        assertNull(advancedConfig.connection().connectTimeout());
        assertNull(advancedConfig.reconnectOnInit());
        assertNull(advancedConfig.netty());
        var metrics = advancedConfig.metrics();
        // The metrics section held only node and session, yet publishPercentileHistogram, the id
        // generator and the latency settings come back with values, so these members have defaults
        // rather than being nullable.
        assertFalse(metrics.publishPercentileHistogram());
        assertEquals("DefaultMetricIdGenerator", metrics.idGenerator().name());
        assertNull(metrics.idGenerator().prefix());
        // session was given as an empty map, which yields an empty enabled list, not null.
        assertEquals(List.of(), metrics.session().enabled());
        assertEquals(Duration.ofSeconds(10), metrics.session().throttlingDelay().highestLatency());
        assertEquals(List.of("pool.open-connections"), metrics.node().enabled());
        var cqlMessages = metrics.node().cqlMessages();
        assertEquals(Duration.ofMillis(1), cqlMessages.lowestLatency());
        assertEquals(Duration.ofSeconds(10), cqlMessages.highestLatency());
        // The default slo has six buckets from 1 ms to 1 s and is compared element by element
        // because it is an array.
        assertArrayEquals(new Duration[]{Duration.ofMillis(1), Duration.ofMillis(10), Duration.ofMillis(50), Duration.ofMillis(100),
            Duration.ofMillis(500), Duration.ofSeconds(1)}, cqlMessages.slo());
        assertNull(cqlMessages.significantDigits());

        // The slow profile sets only basic.request, so its advanced part is null.
        var slow = config.profiles().get("slow");
        assertEquals(Duration.ofSeconds(30), slow.basic().request().timeout());
        assertEquals("ALL", slow.basic().request().consistency());
        assertNull(slow.advanced());
        var olap = config.profiles().get("olap");
        // olap sets no basic section, yet olap.basic() is not null and only its request is null,
        // whereas slow.advanced() above is null: the profile's basic part is always built.
        assertNull(olap.basic().request());
        assertFalse(olap.advanced().request().logWarnings());
        // No telemetry section was given, yet telemetry() and tracing() are not null; only the
        // enabled flag is.
        assertNull(config.telemetry().tracing().enabled());
    }

    @Test
    void missingRequiredValuesFailNamingTheirPaths() {
        // basic has dc but no contactPoints; the message names the full dotted path of the missing
        // value.
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("basic", Map.of("dc", "dc1")))));
        // This wording is for a value read through a nested extractor, here the string-list one,
        // that returned nothing; compare the wording for auth.password below.
        assertEquals("Expected a value at path 'basic.contactPoints', but its extractor gave none", e.getMessage());
        e = assertThrows(ConfigValueExtractionException.class,
            () -> extractor.extract(tree(Map.of("basic", basicSection(), "auth", Map.of("login", "cassandra")))));
        // A plain string missing from a given section gets the shorter wording; basicSection() is
        // included so that basic passes and the error comes from auth.
        assertEquals("Expected a value at path 'auth.password', but there is none", e.getMessage());
    }

    @Test
    void equalMetricsConfigsHaveEqualHashCodes() {
        // Only slo and significantDigits are set; the other fields take defaults.
        var value = tree(Map.of("slo", List.of("5ms", "50ms"), "significantDigits", 3));
        // Two separate extractions of one tree give two objects holding equal values.
        var first = metricsConfig.extract(value);
        var second = metricsConfig.extract(value);
        // slo is a Duration array, and an array's own equals and hashCode go by identity; these
        // assertions require equal content to give equal objects and equal hash codes.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // HashSet lookup uses hashCode and then equals, so it fails if either disagrees.
        assertTrue(new HashSet<>(List.of(first)).contains(second));
    }
}
