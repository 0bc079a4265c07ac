package ru.tinkoff.kora.common.util;

/**
 * An amount of bytes, as a config value such as {@code 512KB} or {@code 4MiB} gives it.
 */
public record Size(long bytes) {
}
