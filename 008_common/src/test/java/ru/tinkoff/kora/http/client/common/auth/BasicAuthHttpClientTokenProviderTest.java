/*
 * Checks BasicAuthHttpClientTokenProvider: the token for a user and password is the Base64 text of
 * the pair, encoded as UTF-8.
 */
package ru.tinkoff.kora.http.client.common.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.http.client.common.request.HttpClientRequest;

class BasicAuthHttpClientTokenProviderTest {

    /**
     * An empty anonymous request is enough for getToken here; join waits for the completion stage
     * and returns the token.
     */
    private static String token(String user, String password) {
        return new BasicAuthHttpClientTokenProvider(user, password).getToken(new HttpClientRequest() {}).toCompletableFuture().join();
    }

    @Test
    void tokenIsBase64OfUserAndPasswordInUtf8() {
        assertEquals("dXNlcjpwYXNz", token("user", "pass"));
        // A Cyrillic password tests the UTF-8 step: decoding the token and reading its bytes as
        // UTF-8 must give back the colon-joined pair.
        var decoded = Base64.getDecoder().decode(token("user", "пароль"));
        assertEquals("user:пароль", new String(decoded, StandardCharsets.UTF_8));
    }
}
