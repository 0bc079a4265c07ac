package ru.tinkoff.kora.config.common;

/**
 * One step of a path in a config tree: a key of an object or an index of an array.
 */
public sealed interface PathElement {

    static Key get(String name) {
        return new Key(name);
    }

    static Index get(int index) {
        return new Index(index);
    }

    record Key(String name) implements PathElement {}

    record Index(int index) implements PathElement {}
}
