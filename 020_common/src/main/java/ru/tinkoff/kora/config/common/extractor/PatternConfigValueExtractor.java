/*
 * Compiles a string into a regular expression; a syntax error such as t-[ becomes a parse error at
 * the value's path, keeping the PatternSyntaxException as its cause.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

public final class PatternConfigValueExtractor implements ConfigValueExtractor<Pattern> {

    @Override
    public @Nullable Pattern extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        try {
            // A non-string value fails in asString before compiling.
            return Pattern.compile(value.asString());
        } catch (PatternSyntaxException e) {
            throw ConfigValueExtractionException.parseError(value, "Invalid pattern '" + value.asString() + "'", e);
        }
    }
}
