/*
 * Per-operation client settings; the generated extractor leaves requestTimeout null when it is
 * absent but always requires a non-null telemetry.
 */
package ru.tinkoff.kora.http.client.common.declarative;

import jakarta.annotation.Nullable;

import java.time.Duration;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@ConfigValueExtractor
public interface HttpClientOperationConfig {
    @Nullable
    Duration requestTimeout();

    TelemetryConfig telemetry();
}
