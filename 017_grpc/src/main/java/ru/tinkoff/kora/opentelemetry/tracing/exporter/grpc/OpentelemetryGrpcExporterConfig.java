/*
 * Settings of a span exporter over gRPC, nested under one holder interface. FromConfig carries the
 * endpoint, which has no default, an optional connect timeout, gzip compression, batch limits of
 * 512 per export and 2048 queued, and a RetryPolicy. RetryPolicy defaults to 5 attempts, an
 * initial backoff of 1 second, a maximum of 5 seconds and a multiplier of 1.5.
 */
package ru.tinkoff.kora.opentelemetry.tracing.exporter.grpc;

import java.time.Duration;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

/**
 * Holds the exporter's configs; it has no members of its own.
 */
public interface OpentelemetryGrpcExporterConfig {

    @ConfigValueExtractor
    interface FromConfig {

        String endpoint();

        default Duration exportTimeout() {
            return Duration.ofSeconds(10);
        }

        default Duration batchExportTimeout() {
            return Duration.ofSeconds(30);
        }

        /**
         * This member has no default, so it reads as null when the key is absent.
         */
        @Nullable
        Duration connectTimeout();

        default String compression() {
            return "gzip";
        }

        RetryPolicy retryPolicy();

        default Duration scheduleDelay() {
            return Duration.ofSeconds(5);
        }

        default int maxExportBatchSize() {
            return 512;
        }

        default int maxQueueSize() {
            return 2048;
        }

        default boolean exportUnsampledSpans() {
            return false;
        }
    }

    interface RetryPolicy {

        default int maxAttempts() {
            return 5;
        }

        default Duration initialBackoff() {
            return Duration.ofSeconds(1);
        }

        default Duration maxBackoff() {
            return Duration.ofSeconds(5);
        }

        default double backoffMultiplier() {
            return 1.5;
        }
    }
}
