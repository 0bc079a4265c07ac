package ru.tinkoff.kora.common.telemetry;

/**
 * What a telemetry observation of one operation is; each kind of operation adds its own calls.
 */
public interface Observation {
}
