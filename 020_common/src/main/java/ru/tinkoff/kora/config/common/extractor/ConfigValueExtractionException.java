/*
 * Builds the extraction errors, each message naming the value's place as rendered by where; the
 * constructor is private, so the static factories are the only way to create one.
 */
package ru.tinkoff.kora.config.common.extractor;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * A config value that could not be extracted; the message names its path.
 */
public class ConfigValueExtractionException extends RuntimeException {

    private ConfigValueExtractionException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public static ConfigValueExtractionException missingValue(ConfigValue<?> value) {
        return new ConfigValueExtractionException("Expected a value at " + where(value) + ", but there is none", null);
    }

    public static ConfigValueExtractionException missingValueAfterParse(ConfigValue<?> value) {
        return new ConfigValueExtractionException("Expected a value at " + where(value) + ", but its extractor gave none", null);
    }

    public static ConfigValueExtractionException unexpectedValueType(ConfigValue<?> value, String expectedKind) {
        // The kind comes from the value's class name: NumberValue loses Value and is lowercased to
        // number, so the message reads got number.
        var actualKind = value.getClass().getSimpleName().replace("Value", "").toLowerCase();
        return new ConfigValueExtractionException("Expected " + expectedKind + " at " + where(value) + ", got " + actualKind, null);
    }

    public static ConfigValueExtractionException parseError(ConfigValue<?> value, String message, @Nullable Throwable cause) {
        return new ConfigValueExtractionException(message + " at " + where(value), cause);
    }

    private static String where(ConfigValue<?> value) {
        var path = value.origin().toString();
        // An empty origin path marks the root, so reading the root object as an array says at the
        // config root rather than path ''.
        return path.isEmpty() ? "the config root" : "path '" + path + "'";
    }
}
