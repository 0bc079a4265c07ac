/*
 * Reads an array by passing each item to the duration extractor given at construction, so strings
 * and bare numbers of milliseconds can be mixed, as 1ms and 10.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.time.Duration;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * An array of durations, each as the given duration extractor reads it.
 */
public final class DurationArrayConfigValueExtractor implements ConfigValueExtractor<Duration[]> {

    private final ConfigValueExtractor<Duration> durationExtractor;

    public DurationArrayConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor) {
        this.durationExtractor = durationExtractor;
    }

    @Override
    public Duration @Nullable [] extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        // A failing item's error propagates unchanged and names that item's own path, such as
        // v[1].
        return value.asArray().value().stream().map(durationExtractor::extract).toArray(Duration[]::new);
    }
}
