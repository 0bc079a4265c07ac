package ru.tinkoff.kora.http.client.common;

/**
 * The client that a declarative operation sends its requests with.
 */
public interface HttpClient {
}
