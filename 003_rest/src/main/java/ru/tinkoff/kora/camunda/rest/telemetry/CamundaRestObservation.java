/*
 * Observation hooks that record a REST request's method and path parameters, and its HTTP response
 * status.
 */
package ru.tinkoff.kora.camunda.rest.telemetry;

import java.util.Map;

import ru.tinkoff.kora.common.telemetry.Observation;

public interface CamundaRestObservation extends Observation {

    void observeRequest(String method, Map<String, String> pathParams);

    void observeResponseCode(int httpStatus);
}
