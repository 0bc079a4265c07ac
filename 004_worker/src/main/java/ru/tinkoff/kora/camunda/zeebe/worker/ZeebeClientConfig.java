/*
 * Declares the Zeebe client settings, which a generated extractor reads: worker thread count, TLS
 * and keep-alive, a gRPC endpoint with message size and retry policy, an optional REST section
 * with no members, deployment resources and common telemetry. The gRPC url has no default and is
 * not nullable, so a tree without it fails extraction. Nearly every other value is defaulted or
 * nullable.
 */
package ru.tinkoff.kora.camunda.zeebe.worker;

import jakarta.annotation.Nullable;

import java.time.Duration;
import java.util.List;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@ConfigValueExtractor
public interface ZeebeClientConfig {

    /**
     * Twice the processor count the JVM reports, so a 4-processor host gives 8 threads.
     */
    default int executionThreads() {
        return Runtime.getRuntime().availableProcessors() * 2;
    }

    default boolean tls() {
        return false;
    }

    default Duration keepAlive() {
        return Duration.ofSeconds(45);
    }

    @Nullable
    String certificatePath();

    @Nullable
    Duration initializationFailTimeout();

    GrpcConfig grpc();

    @Nullable
    RestConfig rest();

    DeploymentConfig deployment();

    TelemetryConfig telemetry();

    interface GrpcConfig {

        String url();

        default Duration ttl() {
            return Duration.ofHours(1);
        }

        default Size maxMessageSize() {
            // 4 MiB, that is 4 × 1024 × 1024 = 4194304 bytes.
            return new Size(4L * 1024 * 1024);
        }

        GrpcRetryConfig retryPolicy();
    }

    interface GrpcRetryConfig {

        default boolean enabled() {
            return true;
        }

        default int attempts() {
            return 5;
        }

        default Duration delay() {
            return Duration.ofMillis(100);
        }

        default Duration delayMax() {
            return Duration.ofSeconds(5);
        }

        /**
         * The retry delay multiplier defaults to 2.0. From 100 ms that gives 200 ms then 400 ms,
         * if delays are multiplied per attempt up to delayMax.
         */
        default Double step() {
            return 2.0;
        }
    }

    /** Named by the client's config; no member of it is read yet. */
    interface RestConfig {
    }

    interface DeploymentConfig {

        default Duration timeout() {
            return Duration.ofSeconds(45);
        }

        default List<String> resources() {
            return List.of();
        }
    }
}
