package ru.tinkoff.kora.http.client.common.request;

/**
 * A request that an HTTP client sends; token providers are handed it.
 */
public interface HttpClientRequest {
}
