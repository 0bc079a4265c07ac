/*
 * Settings for the JDK HTTP client: redirects followed, 10 threads and HTTP/1.1, unless the config
 * sets other values.
 */
package ru.tinkoff.kora.http.client.jdk;

import java.net.http.HttpClient;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface JdkHttpClientConfig {

    default boolean followRedirects() {
        return true;
    }

    default int threads() {
        return 10;
    }

    default HttpClient.Version httpVersion() {
        return HttpClient.Version.HTTP_1_1;
    }
}
