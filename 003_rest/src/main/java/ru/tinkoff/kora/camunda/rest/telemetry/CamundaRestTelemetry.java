package ru.tinkoff.kora.camunda.rest.telemetry;

/**
 * The REST engine's telemetry, as {@link CamundaRestTelemetryFactory} builds it.
 */
public interface CamundaRestTelemetry {
}
