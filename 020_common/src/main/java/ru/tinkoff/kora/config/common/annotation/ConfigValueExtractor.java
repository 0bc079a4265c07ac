package ru.tinkoff.kora.config.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a config interface whose {@code $X_ConfigValueExtractor} is generated.
 */
@Target(ElementType.TYPE)
public @interface ConfigValueExtractor {
}
