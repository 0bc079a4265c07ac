/*
 * Reads a strict boolean: a null value gives null, and every other kind, even the string yes,
 * fails in asBoolean with the value's path.
 */
package ru.tinkoff.kora.config.common.extractor;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

public final class BooleanConfigValueExtractor implements ConfigValueExtractor<Boolean> {

    @Override
    public @Nullable Boolean extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        return value.asBoolean();
    }
}
