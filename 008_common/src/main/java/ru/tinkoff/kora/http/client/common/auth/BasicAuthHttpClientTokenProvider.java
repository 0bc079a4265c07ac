package ru.tinkoff.kora.http.client.common.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import ru.tinkoff.kora.http.client.common.request.HttpClientRequest;

public class BasicAuthHttpClientTokenProvider implements HttpClientTokenProvider {

    private final CompletableFuture<String> tokenFuture;

    public BasicAuthHttpClientTokenProvider(String username, String password) {
        var usernameAndPassword = username + ":" + password;
        // Built once per instance. For example, "user" and "pass" give "user:pass", which encodes
        // to "dXNlcjpwYXNz". The bytes are UTF-8, so non-ASCII characters keep their meaning.
        final String token = Base64.getEncoder().encodeToString(usernameAndPassword.getBytes(StandardCharsets.UTF_8));
        this.tokenFuture = CompletableFuture.completedFuture(token);
    }

    @Override
    public CompletionStage<String> getToken(HttpClientRequest request) {
        // Every request gets the same completed future, and the request is ignored.
        return this.tokenFuture;
    }
}
