package ru.tinkoff.kora.application.graph;

/**
 * A component that the application starts and stops.
 */
public interface Lifecycle {
}
