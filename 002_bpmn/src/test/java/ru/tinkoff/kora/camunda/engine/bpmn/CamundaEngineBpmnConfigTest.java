/*
 * Tests the generated extractor for the BPMN engine settings. Each nested extractor is wired by
 * hand, and the tracing and metrics extractors come from the shared telemetry module. One tree
 * sets admin details and two telemetry flags, and the checks cover set values, false and null
 * defaults, empty marker sections and an optional section left absent. A second test checks that
 * an admin block without its password fails with the full dotted path.
 */
package ru.tinkoff.kora.camunda.engine.bpmn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class CamundaEngineBpmnConfigTest {

    /**
     * Arguments follow the member order: parallel init, job executor, deployment, admin,
     * telemetry. The three marker extractors take no dependencies because their types have no
     * members.
     */
    private final $CamundaEngineBpmnConfig_ConfigValueExtractor extractor = new $CamundaEngineBpmnConfig_ConfigValueExtractor(
        new $CamundaEngineBpmnConfig_ParallelInitConfig_ConfigValueExtractor(),
        new $CamundaEngineBpmnConfig_JobExecutorConfig_ConfigValueExtractor(),
        new $CamundaEngineBpmnConfig_DeploymentConfig_ConfigValueExtractor(),
        new $CamundaEngineBpmnConfig_AdminConfig_ConfigValueExtractor(),
        new $CamundaEngineBpmnConfig_CamundaTelemetryConfig_ConfigValueExtractor(
            new $CamundaEngineBpmnConfig_CamundaEngineLogConfig_ConfigValueExtractor(),
            new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor())));

    @Test
    void extractsSetValuesAndDefaults() {
        var config = extractor.extract(tree(Map.of("admin", Map.of("id", "admin", "password", "secret", "email", "a@b.c"),
            "telemetry", Map.of("engineTelemetryEnabled", true, "logging", Map.of("stacktrace", true)))));
        assertEquals("admin", config.admin().id());
        assertEquals("secret", config.admin().password());
        assertEquals("a@b.c", config.admin().email());
        assertNull(config.admin().firstname());
        assertTrue(config.telemetry().engineTelemetryEnabled());
        assertTrue(config.telemetry().logging().stacktrace());
        assertFalse(config.telemetry().logging().enabled());
        assertNull(config.telemetry().tracing().enabled());
        // These sections are absent from the tree yet non-null, because their extractors turn a
        // missing value into an empty object and build an empty record.
        assertNotNull(config.parallelInitialization());
        assertNotNull(config.jobExecutor());
        // Deployment is nullable, so an absent key yields null before its extractor's empty-object
        // fallback is reached.
        assertNull(config.deployment());
        // An empty tree leaves the nullable admin section null, so its required id and password
        // are never checked.
        assertNull(extractor.extract(tree(Map.of())).admin());
    }

    @Test
    void adminWithoutPasswordFailsNamingIt() {
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("admin", Map.of("id", "admin")))));
        // The message joins the parent and child keys with a dot.
        assertEquals("Expected a value at path 'admin.password', but there is none", e.getMessage());
    }
}
