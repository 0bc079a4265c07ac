package ru.tinkoff.kora.config.common.extractor;

import java.util.Arrays;
import java.util.List;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * A list of strings: an array of strings, or one string whose items are separated by commas.
 */
public final class StringListConfigValueExtractor implements ConfigValueExtractor<List<String>> {

    @Override
    public @Nullable List<String> extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        if (value instanceof ConfigValue.StringValue string) {
            return Arrays.stream(string.value().split(",")).map(String::trim).filter(item -> !item.isEmpty()).toList();
        }
        return value.asArray().value().stream().map(ConfigValue::asString).toList();
    }
}
