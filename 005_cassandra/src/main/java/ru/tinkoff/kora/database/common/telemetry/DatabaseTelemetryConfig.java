/*
 * Telemetry settings for database code, the same as TelemetryConfig.
 */
package ru.tinkoff.kora.database.common.telemetry;

import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

public interface DatabaseTelemetryConfig extends TelemetryConfig {
}
