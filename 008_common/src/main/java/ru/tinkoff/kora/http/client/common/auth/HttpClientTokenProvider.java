/*
 * Asynchronous auth-token source; getToken receives the request, so a token may depend on it.
 */
package ru.tinkoff.kora.http.client.common.auth;

import java.util.concurrent.CompletionStage;

import ru.tinkoff.kora.http.client.common.request.HttpClientRequest;

public interface HttpClientTokenProvider {

    CompletionStage<String> getToken(HttpClientRequest request);
}
