/*
 * Copies an object's entries into Properties, each value as a string.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.util.Properties;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * An object as properties; a number or boolean value is written as its string.
 */
public final class PropertiesConfigValueExtractor implements ConfigValueExtractor<Properties> {

    @Override
    public @Nullable Properties extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        var properties = new Properties();
        // Numbers and booleans go through String.valueOf, so 5 becomes 5 and false becomes false;
        // any other kind must be a string, and an array fails in asString with the entry's path.
        value.asObject().value().forEach((key, item) -> properties.setProperty(key,
            item instanceof ConfigValue.NumberValue || item instanceof ConfigValue.BooleanValue ? String.valueOf(item.value()) : item.asString()));
        return properties;
    }
}
