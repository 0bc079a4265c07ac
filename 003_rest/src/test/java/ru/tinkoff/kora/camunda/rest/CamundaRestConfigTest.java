/*
 * Tests the generated extractor for the REST settings, wiring the nested extractors by hand with
 * shared Duration and string-list extractors. The telemetry member is typed as generic HTTP server
 * telemetry, so the REST telemetry extractor is passed as a method reference. The tests then check
 * that what comes back is the REST subtype. One tree sets the port, the CORS origin and max age,
 * and a masked header, and a second, empty tree checks that defaults still give the subtype and a
 * null origin.
 */
package ru.tinkoff.kora.camunda.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringSetConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class CamundaRestConfigTest {

    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    private final StringListConfigValueExtractor stringList = new StringListConfigValueExtractor();

    /**
     * Built as a field so its extract method can be passed below as the telemetry extractor. The
     * logger extractor gets a string-set extractor built over the string-list one.
     */
    private final $CamundaRestConfig_CamundaRestTelemetryConfig_ConfigValueExtractor telemetry =
        new $CamundaRestConfig_CamundaRestTelemetryConfig_ConfigValueExtractor(
            new $CamundaRestConfig_CamundaRestLoggerConfig_ConfigValueExtractor(new StringSetConfigValueExtractor(stringList)),
            new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor()));

    private final $CamundaRestConfig_ConfigValueExtractor extractor = new $CamundaRestConfig_ConfigValueExtractor(duration,
        new $CamundaRestConfig_CamundaOpenApiConfig_ConfigValueExtractor(stringList,
            new $CamundaRestConfig_CamundaOpenApiConfig_SwaggerUIConfig_ConfigValueExtractor(),
            new $CamundaRestConfig_CamundaOpenApiConfig_RapidocConfig_ConfigValueExtractor()),
        telemetry::extract,
        new $CamundaRestConfig_CamundaCorsConfig_ConfigValueExtractor(stringList, duration));

    @Test
    void extractsSetValuesDefaultsAndRestTelemetry() {
        var config = extractor.extract(tree(Map.of("port", 8081, "cors", Map.of("allowOrigin", "http://localhost", "maxAge", "1h"),
            "telemetry", Map.of("logging", Map.of("maskHeaders", List.of("authorization"))))));
        assertEquals(8081, config.port());
        assertEquals("/engine-rest", config.path());
        assertFalse(config.enabled());
        assertEquals(Duration.ofSeconds(30), config.shutdownWait());
        assertEquals("http://localhost", config.cors().allowOrigin());
        // The string 1h is parsed to one hour by the shared Duration extractor.
        assertEquals(Duration.ofHours(1), config.cors().maxAge());
        assertEquals(List.of("*"), config.cors().allowMethods());
        assertEquals(List.of("openapi.json"), config.openapi().file());
        assertEquals("/engine-rest/swagger-ui", config.openapi().swaggerui().endpoint());
        // assertInstanceOf returns the value already cast, so logging() here is the REST logger
        // type with its masking members.
        var logging = assertInstanceOf(CamundaRestConfig.CamundaRestTelemetryConfig.class, config.telemetry()).logging();
        assertEquals(Set.of("authorization"), logging.maskHeaders());
        assertEquals(Set.of(), logging.maskQueries());
        assertEquals("***", logging.mask());
        assertTrue(logging.stacktrace());
        // enabled, inherited from the base log settings, comes back null when unset, and so does
        // the nullable pathTemplate.
        assertNull(logging.enabled());
        assertNull(logging.pathTemplate());

        // An empty tree must still yield the REST telemetry subtype, not only a tree that has a
        // logging block.
        var defaults = extractor.extract(tree(Map.of()));
        assertInstanceOf(CamundaRestConfig.CamundaRestTelemetryConfig.class, defaults.telemetry());
        assertNull(defaults.cors().allowOrigin());
    }
}
