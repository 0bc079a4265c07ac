/*
 * Declares the settings for a Redis client built on Lettuce, which a generated extractor reads
 * from configuration. Members with a body give defaults when their key is absent, nullable members
 * come back null, and uri has neither, so it must be set. The nested telemetry and SSL groups are
 * read by their own extractors, and they fall back to their defaults when left out.
 */
package ru.tinkoff.kora.cache.redis.lettuce;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface LettuceClientConfig {

    String uri();

    default boolean forceClusterClient() {
        return false;
    }

    @Nullable
    Integer database();

    @Nullable
    String user();

    @Nullable
    String password();

    /**
     * Read by constant name, so any name other than RESP2 or RESP3 fails extraction.
     */
    default Protocol protocol() {
        return Protocol.RESP3;
    }

    default Duration socketTimeout() {
        return Duration.ofSeconds(10);
    }

    default Duration commandTimeout() {
        return Duration.ofSeconds(20);
    }

    LettuceTelemetryConfig telemetry();

    SslConfig ssl();

    /**
     * The version of the Redis serialization protocol.
     */
    enum Protocol {
        RESP2,
        RESP3
    }

    interface LettuceTelemetryConfig {

        LettuceMetricsConfig metrics();

        interface LettuceMetricsConfig {

            default boolean enabled() {
                return true;
            }

            /**
             * Seven default buckets run from 1 ms to 5 s, and a configured list replaces all of
             * them.
             */
            default Duration[] slo() {
                return new Duration[]{Duration.ofMillis(1), Duration.ofMillis(10), Duration.ofMillis(50), Duration.ofMillis(100),
                    Duration.ofMillis(500), Duration.ofSeconds(1), Duration.ofSeconds(5)};
            }

            default Map<String, String> tags() {
                return Map.of();
            }
        }
    }

    interface SslConfig {

        default List<String> ciphers() {
            return List.of();
        }

        default Duration handshakeTimeout() {
            return Duration.ofSeconds(10);
        }
    }
}
