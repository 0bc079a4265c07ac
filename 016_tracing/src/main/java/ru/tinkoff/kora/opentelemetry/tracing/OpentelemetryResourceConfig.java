/*
 * Config interface exposing string key-value attributes for a tracing resource.
 */
package ru.tinkoff.kora.opentelemetry.tracing;

import java.util.Map;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface OpentelemetryResourceConfig {

    default Map<String, String> attributes() {
        // The default is an immutable empty map.
        return Map.of();
    }
}
