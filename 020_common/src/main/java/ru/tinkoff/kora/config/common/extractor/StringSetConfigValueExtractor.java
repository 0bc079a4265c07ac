/*
 * Builds a set by reading a list with the given extractor and dropping repeats.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * A set of strings, in the order the given list extractor reads them.
 */
public final class StringSetConfigValueExtractor implements ConfigValueExtractor<Set<String>> {

    private final ConfigValueExtractor<List<String>> listExtractor;

    public StringSetConfigValueExtractor(ConfigValueExtractor<List<String>> listExtractor) {
        this.listExtractor = listExtractor;
    }

    @Override
    public @Nullable Set<String> extract(ConfigValue<?> value) {
        // A null value is left to the list extractor, and a null list gives a null set.
        var list = listExtractor.extract(value);
        // LinkedHashSet keeps each string's first position, so b,a,b gives b then a; the set is
        // read-only.
        return list == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(list));
    }
}
