package ru.tinkoff.kora.camunda.engine.bpmn;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@ConfigValueExtractor
public interface CamundaEngineBpmnConfig {

    ParallelInitConfig parallelInitialization();

    JobExecutorConfig jobExecutor();

    @Nullable
    DeploymentConfig deployment();

    @Nullable
    AdminConfig admin();

    CamundaTelemetryConfig telemetry();

    /** Named by the engine's config; no member of it is read yet. */
    interface ParallelInitConfig {
    }

    /** Named by the engine's config; no member of it is read yet. */
    interface JobExecutorConfig {
    }

    /** Named by the engine's config; no member of it is read yet. */
    interface DeploymentConfig {
    }

    interface AdminConfig {

        String id();

        String password();

        @Nullable
        String firstname();

        @Nullable
        String lastname();

        @Nullable
        String email();
    }

    interface CamundaTelemetryConfig {

        CamundaEngineLogConfig logging();

        TelemetryConfig.TracingConfig tracing();

        default boolean engineTelemetryEnabled() {
            return false;
        }

        TelemetryConfig.MetricsConfig metrics();
    }

    interface CamundaEngineLogConfig {

        default boolean stacktrace() {
            return false;
        }

        default boolean enabled() {
            return false;
        }
    }

    interface CamundaEngineTelemetryConfig {

        default boolean stacktrace() {
            return false;
        }

        default boolean enabled() {
            return false;
        }
    }
}
