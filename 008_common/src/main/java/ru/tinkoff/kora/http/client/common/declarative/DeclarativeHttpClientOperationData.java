/*
 * Bundles the client, target URL and optional request timeout that a declarative client operation
 * uses.
 */
package ru.tinkoff.kora.http.client.common.declarative;

import jakarta.annotation.Nullable;

import java.time.Duration;

import ru.tinkoff.kora.http.client.common.HttpClient;

public record DeclarativeHttpClientOperationData(HttpClient client, String url, @Nullable Duration requestTimeout) {

}
