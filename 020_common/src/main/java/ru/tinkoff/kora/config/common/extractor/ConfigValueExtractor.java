package ru.tinkoff.kora.config.common.extractor;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * Turns a config value into a typed one. The standard extractors return null for a
 * {@link ConfigValue.NullValue}; the generated ones build a config from it as from an empty object.
 */
@FunctionalInterface
public interface ConfigValueExtractor<T> {

    T extract(ConfigValue<?> value);
}
