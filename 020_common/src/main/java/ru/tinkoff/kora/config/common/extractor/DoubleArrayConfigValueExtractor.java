/*
 * Maps each array item through asNumber to a double, in order; a non-array such as the string 1,2
 * fails in asArray, and a non-number item fails with its own path.
 */
package ru.tinkoff.kora.config.common.extractor;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * An array of numbers.
 */
public final class DoubleArrayConfigValueExtractor implements ConfigValueExtractor<double[]> {

    @Override
    public double @Nullable [] extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        return value.asArray().value().stream().mapToDouble(item -> item.asNumber().doubleValue()).toArray();
    }
}
