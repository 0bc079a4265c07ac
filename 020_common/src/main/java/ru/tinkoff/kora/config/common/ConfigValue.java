package ru.tinkoff.kora.config.common;

import java.util.List;
import java.util.Map;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;

/**
 * A value in a config tree. Its origin is the path it stands at, from the tree's root, so that
 * errors can name it. Each {@code asX()} returns the value of that kind or throws a
 * {@link ConfigValueExtractionException} naming the path and the kind expected.
 */
public sealed interface ConfigValue<T> {

    ConfigValuePath origin();

    T value();

    default ObjectValue asObject() {
        if (this instanceof ObjectValue objectValue) {
            return objectValue;
        }
        throw ConfigValueExtractionException.unexpectedValueType(this, "object");
    }

    default ArrayValue asArray() {
        if (this instanceof ArrayValue arrayValue) {
            return arrayValue;
        }
        throw ConfigValueExtractionException.unexpectedValueType(this, "array");
    }

    default String asString() {
        if (this instanceof StringValue stringValue) {
            return stringValue.value();
        }
        throw ConfigValueExtractionException.unexpectedValueType(this, "string");
    }

    default Number asNumber() {
        if (this instanceof NumberValue numberValue) {
            return numberValue.value();
        }
        throw ConfigValueExtractionException.unexpectedValueType(this, "number");
    }

    default boolean asBoolean() {
        if (this instanceof BooleanValue booleanValue) {
            return booleanValue.value();
        }
        throw ConfigValueExtractionException.unexpectedValueType(this, "boolean");
    }

    record NullValue(ConfigValuePath origin) implements ConfigValue<Void> {
        @Override
        public Void value() {
            return null;
        }
    }

    record StringValue(ConfigValuePath origin, String value) implements ConfigValue<String> {}

    record NumberValue(ConfigValuePath origin, Number value) implements ConfigValue<Number> {}

    record BooleanValue(ConfigValuePath origin, Boolean value) implements ConfigValue<Boolean> {}

    record ArrayValue(ConfigValuePath origin, List<ConfigValue<?>> value) implements ConfigValue<List<ConfigValue<?>>> {}

    record ObjectValue(ConfigValuePath origin, Map<String, ConfigValue<?>> value) implements ConfigValue<Map<String, ConfigValue<?>>> {

        /**
         * The child at that key, or a {@link NullValue} whose origin is the missing path.
         */
        public ConfigValue<?> get(PathElement.Key key) {
            var child = value.get(key.name());
            return child != null ? child : new NullValue(origin.child(key));
        }
    }
}
