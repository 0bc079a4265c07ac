/*
 * Builds the listener config extractor by hand, one extractor per member type, and runs it on
 * small trees. It covers set values, defaults, both sides of the offset Either, and the error when
 * the required driver properties are absent. One duration extractor serves the duration members
 * and the Left side of the offset.
 */
package ru.tinkoff.kora.kafka.common.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.common.util.Either;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.extractor.BooleanConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.EitherConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.PatternConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.PropertiesConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

class KafkaListenerConfigTest {

    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /**
     * The offset extractor pairs the duration extractor for the Left side with
     * ConfigValue::asString for the Right. The tests below see 'earliest' come back as a Right and
     * '10m' as a Left.
     */
    private final $KafkaListenerConfig_ConfigValueExtractor extractor = new $KafkaListenerConfig_ConfigValueExtractor(
        new PropertiesConfigValueExtractor(), new StringListConfigValueExtractor(), new PatternConfigValueExtractor(),
        new EitherConfigValueExtractor<>(duration, ConfigValue::asString), duration, new BooleanConfigValueExtractor(),
        new $TelemetryConfig_ConfigValueExtractor(new $TelemetryConfig_LogConfig_ConfigValueExtractor(),
            new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
            new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor())));

    @Test
    void extractsSetValuesAndDefaults() {
        // The nested map becomes java.util.Properties, which compares equal to a Map with the same
        // entries. Topics given as the string 'a,b' come back as two names.
        var config = extractor.extract(tree(Map.of("driverProperties", Map.of("bootstrap.servers", "localhost:9092", "group.id", "g1"),
            "topics", "a,b", "offset", "earliest")));
        assertEquals(Map.of("bootstrap.servers", "localhost:9092", "group.id", "g1"), config.driverProperties());
        assertEquals(List.of("a", "b"), config.topics());
        // Nullable members left out of the tree read as null rather than failing.
        assertNull(config.topicsPattern());
        assertNull(config.partitions());
        assertEquals(new Either.Right<>("earliest"), config.offset());
        // Absent members with defaults take the interface values: a 5-second poll, one thread and
        // empty records not allowed.
        assertEquals(Duration.ofSeconds(5), config.pollTimeout());
        assertEquals(1, config.threads());
        assertEquals(false, config.allowEmptyRecords());

        // An empty driverProperties map is enough to meet the required check. '10m' parses as a
        // duration, so offset becomes a Left of ten minutes.
        var durationOffset = extractor.extract(tree(Map.of("driverProperties", Map.of(), "offset", "10m", "allowEmptyRecords", true)));
        assertEquals(new Either.Left<>(Duration.ofMinutes(10)), durationOffset.offset());
        assertEquals(true, durationOffset.allowEmptyRecords());
    }

    @Test
    void missingDriverPropertiesFailsNamingIt() {
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(tree(Map.of("topics", "a"))));
        // The message says the properties extractor returned nothing for the missing key, and it
        // names that key's path.
        assertEquals("Expected a value at path 'driverProperties', but its extractor gave none", e.getMessage());
    }
}
