/*
 * Telemetry switches for logging, tracing and metrics. Each is a nested section whose enabled flag
 * is a nullable Boolean, so an unset flag reads as null rather than false. Metrics also holds
 * optional slo values and the spec-version enum.
 */
package ru.tinkoff.kora.telemetry.common;

import jakarta.annotation.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface TelemetryConfig {

    LogConfig logging();

    TracingConfig tracing();

    MetricsConfig metrics();

    interface LogConfig {
        @Nullable
        Boolean enabled();
    }

    interface TracingConfig {
        @Nullable
        Boolean enabled();
    }

    interface MetricsConfig {
        @Nullable
        Boolean enabled();

        @Nullable
        double[] slo();

        /**
         * The version of the OpenTelemetry semantic conventions that metrics are named by.
         */
        enum OpentelemetrySpec {
            V120,
            V123
        }
    }
}
