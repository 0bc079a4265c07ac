/*
 * Matches a string against the enum's constant names exactly, case included, so seconds fails for
 * TimeUnit while SECONDS succeeds.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.util.Arrays;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * A constant of the enum, by its name.
 */
public final class EnumConfigValueExtractor<T extends Enum<T>> implements ConfigValueExtractor<T> {

    private final Class<T> type;

    public EnumConfigValueExtractor(Class<T> type) {
        this.type = type;
    }

    @Override
    public @Nullable T extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        // A non-string value fails here in asString, before any lookup.
        var name = value.asString();
        var constants = type.getEnumConstants();
        for (var constant : constants) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        // The error lists every constant name in declaration order, so the config author sees what
        // is allowed.
        var allowed = Arrays.stream(constants).map(Enum::name).toList();
        throw ConfigValueExtractionException.parseError(value, "Unknown value '" + name + "', expected one of " + allowed, null);
    }
}
