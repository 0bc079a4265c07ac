/*
 * Reads an object into a map from each key to that key's value as the given extractor reads it.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * An object whose values the given extractor reads; {@code new MapConfigValueExtractor<>(ConfigValue::asString)}
 * reads a map of strings.
 */
public final class MapConfigValueExtractor<T> implements ConfigValueExtractor<Map<String, T>> {

    private final ConfigValueExtractor<T> valueExtractor;

    public MapConfigValueExtractor(ConfigValueExtractor<T> valueExtractor) {
        this.valueExtractor = valueExtractor;
    }

    @Override
    public @Nullable Map<String, T> extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        // LinkedHashMap keeps keys in the object's iteration order; a failing item stops the whole
        // read with that item's path, such as v.slow.
        var result = new LinkedHashMap<String, T>();
        value.asObject().value().forEach((key, item) -> result.put(key, valueExtractor.extract(item)));
        // The caller gets a read-only view of the map.
        return Collections.unmodifiableMap(result);
    }
}
