package ru.tinkoff.kora.common.annotation;

/**
 * Marks a class written by a code generator; the value names the generator.
 */
public @interface Generated {
    String value();
}
