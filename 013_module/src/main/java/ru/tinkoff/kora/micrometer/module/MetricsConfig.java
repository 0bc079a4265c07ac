/*
 * Metrics settings with one value, the OpenTelemetry spec version used for metric names, which
 * defaults to V123.
 */
package ru.tinkoff.kora.micrometer.module;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@ConfigValueExtractor
public interface MetricsConfig {

    default TelemetryConfig.MetricsConfig.OpentelemetrySpec opentelemetrySpec() {
        return TelemetryConfig.MetricsConfig.OpentelemetrySpec.V123;
    }
}
