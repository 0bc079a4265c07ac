/*
 * Declares HTTP client settings read from config: timeouts and useEnvProxy have defaults, proxy is
 * null when absent, and within a given proxy, host and port are required while the rest may be
 * null.
 */
package ru.tinkoff.kora.http.client.common;

import jakarta.annotation.Nullable;

import java.time.Duration;
import java.util.List;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface HttpClientConfig {

    default Duration connectTimeout() {
        return Duration.ofSeconds(5);
    }

    default Duration readTimeout() {
        return Duration.ofMinutes(2);
    }

    @Nullable
    HttpClientProxyConfig proxy();

    default boolean useEnvProxy() {
        return false;
    }

    /**
     * The test shows that a proxy section without host fails, naming the path proxy.host.
     */
    interface HttpClientProxyConfig {

        String host();

        int port();

        @Nullable
        List<String> nonProxyHosts();

        @Nullable
        String user();

        @Nullable
        String password();
    }
}
