/*
 * Settings of a Kafka listener, read from config. Driver properties and telemetry have no default.
 * Topics, a topic pattern and partitions may each be absent and then read as null. The other
 * members have defaults, such as a 5-second poll, one thread and a 30-second shutdown wait.
 */
package ru.tinkoff.kora.kafka.common.consumer;

import jakarta.annotation.Nullable;

import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import ru.tinkoff.kora.common.util.Either;
import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@ConfigValueExtractor
public interface KafkaListenerConfig {

    Properties driverProperties();

    @Nullable
    List<String> topics();

    @Nullable
    Pattern topicsPattern();

    @Nullable
    List<String> partitions();

    /**
     * Where a listener without a committed offset starts: a duration back from now, or a name such as
     * {@code earliest} or {@code latest}.
     */
    default Either<Duration, String> offset() {
        // A Right holding a name; a duration back from now would be a Left instead.
        return new Either.Right<>("latest");
    }

    default Duration pollTimeout() {
        return Duration.ofSeconds(5);
    }

    default Duration backoffTimeout() {
        return Duration.ofSeconds(15);
    }

    default int threads() {
        return 1;
    }

    default Duration partitionRefreshInterval() {
        return Duration.ofMinutes(1);
    }

    default Duration shutdownWait() {
        return Duration.ofSeconds(30);
    }

    default boolean allowEmptyRecords() {
        return false;
    }

    TelemetryConfig telemetry();
}
