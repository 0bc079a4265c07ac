/*
 * Drives each standard extractor through values built by ConfigTrees, checking both the result and
 * the exact error message, so a change to parsing rules or to message wording shows up here.
 */
package ru.tinkoff.kora.config.common.extractor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.common.util.Either;
import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.ConfigValuePath;
import ru.tinkoff.kora.config.common.PathElement;

class StandardExtractorsTest {

    private final DurationConfigValueExtractor duration = new DurationConfigValueExtractor();

    /** The value at path {@code v}. */
    private static ConfigValue<?> v(Object value) {
        // Wrapping the value under key v makes messages name path 'v', and items beneath it v[1]
        // or v.slow.
        return tree(Map.of("v", value)).asObject().get(PathElement.get("v"));
    }

    private static void assertFails(ConfigValueExtractor<?> extractor, Object value, String message) {
        // Compares the whole message, so both the reason and the path must match.
        var e = assertThrows(ConfigValueExtractionException.class, () -> extractor.extract(v(value)));
        assertEquals(message, e.getMessage());
    }

    @Test
    void everyStandardExtractorGivesNullForNullValue() {
        // The NullValue sits at the root path; every listed extractor must map it to null,
        // including the set and either extractors, which wrap others.
        var nullValue = new ConfigValue.NullValue(ConfigValuePath.ROOT);
        for (var extractor : List.<ConfigValueExtractor<?>>of(duration, new DurationArrayConfigValueExtractor(duration),
            new DoubleArrayConfigValueExtractor(), new BooleanConfigValueExtractor(), new StringListConfigValueExtractor(),
            new StringSetConfigValueExtractor(new StringListConfigValueExtractor()), new MapConfigValueExtractor<>(ConfigValue::asString),
            new PropertiesConfigValueExtractor(), new PatternConfigValueExtractor(), new SizeConfigValueExtractor(),
            new EitherConfigValueExtractor<>(duration, ConfigValue::asString), new EnumConfigValueExtractor<>(TimeUnit.class))) {
            // The class name is the assertion message, so a failure names the extractor at fault.
            assertNull(extractor.extract(nullValue), extractor.getClass().getSimpleName());
        }
    }

    @Test
    void duration() {
        assertEquals(Duration.ofMillis(1500), duration.extract(v(1500)));
        assertEquals(Duration.ofMillis(500), duration.extract(v("500ms")));
        assertEquals(Duration.ofMillis(500), duration.extract(v("500")));
        assertEquals(Duration.ofSeconds(10), duration.extract(v("10s")));
        // 1.5m is 1.5 × 60 s = 90 s, kept exact through BigDecimal.
        assertEquals(Duration.ofSeconds(90), duration.extract(v("1.5m")));
        assertEquals(Duration.ofHours(1), duration.extract(v("1h")));
        assertEquals(Duration.ofDays(2), duration.extract(v("2 d")));
        assertEquals(Duration.ofNanos(5), duration.extract(v("5ns")));
        assertEquals(Duration.ofSeconds(10), duration.extract(v("PT10S")));
        // parsecs fits the amount-and-unit pattern but is not a known unit, so the error has no
        // cause.
        assertFails(duration, "10 parsecs", "Invalid duration '10 parsecs' at path 'v'");
        // A leading P sends the text to ISO-8601 parsing, whose failure yields the same message
        // shape.
        assertFails(duration, "PT10X", "Invalid duration 'PT10X' at path 'v'");
        // A boolean fails in asString before any parsing, so the message is the kind mismatch, not
        // an invalid duration.
        assertFails(duration, true, "Expected string at path 'v', got boolean");
    }

    @Test
    void arrays() {
        // The second item, a bare 10, is read as 10 milliseconds.
        assertArrayEquals(new Duration[]{Duration.ofMillis(1), Duration.ofMillis(10)},
            new DurationArrayConfigValueExtractor(duration).extract(v(List.of("1ms", 10))));
        assertFails(new DurationArrayConfigValueExtractor(duration), List.of("1ms", "x"), "Invalid duration 'x' at path 'v[1]'");
        assertArrayEquals(new double[]{1, 2.5}, new DoubleArrayConfigValueExtractor().extract(v(List.of(1, 2.5))));
        assertFails(new DoubleArrayConfigValueExtractor(), "1,2", "Expected array at path 'v', got string");
    }

    @Test
    void booleanIsStrict() {
        assertEquals(true, new BooleanConfigValueExtractor().extract(v(true)));
        assertFails(new BooleanConfigValueExtractor(), "yes", "Expected boolean at path 'v', got string");
    }

    @Test
    void stringListAndSetFromArrayOrCommaSeparatedString() {
        var list = new StringListConfigValueExtractor();
        assertEquals(List.of("a", "b", "a"), list.extract(v(List.of("a", "b", "a"))));
        // Splitting ' a, b,,c ' gives ' a', ' b', an empty piece and 'c '; trimming and dropping
        // the empty piece leaves a, b, c.
        assertEquals(List.of("a", "b", "c"), list.extract(v(" a, b,,c ")));
        assertFails(list, List.of("a", 1), "Expected string at path 'v[1]', got number");
        // List.copyOf keeps the set's iteration order, so this checks that b,a,b keeps b first and
        // drops the second b.
        assertEquals(List.of("b", "a"), List.copyOf(new StringSetConfigValueExtractor(list).extract(v("b,a,b"))));
    }

    @Test
    void mapsAndProperties() {
        assertEquals(Map.of("env", "prod"), new MapConfigValueExtractor<>(ConfigValue::asString).extract(v(Map.of("env", "prod"))));
        assertEquals(Map.of("slow", Duration.ofSeconds(30)), new MapConfigValueExtractor<>(duration).extract(v(Map.of("slow", "30s"))));
        assertFails(new MapConfigValueExtractor<>(duration), Map.of("slow", "x"), "Invalid duration 'x' at path 'v.slow'");
        var properties = new PropertiesConfigValueExtractor().extract(v(Map.of("a.b", "x", "n", 5, "f", false)));
        // The number 5 and the boolean false come back as strings; assertEquals compares the
        // Properties with the expected map entry by entry.
        assertEquals(Map.of("a.b", "x", "n", "5", "f", "false"), properties);
        assertFails(new PropertiesConfigValueExtractor(), Map.of("a", List.of()), "Expected string at path 'v.a', got array");
    }

    @Test
    void pattern() {
        assertEquals("t-.*", new PatternConfigValueExtractor().extract(v("t-.*")).pattern());
        assertFails(new PatternConfigValueExtractor(), "t-[", "Invalid pattern 't-[' at path 'v'");
    }

    @Test
    void size() {
        var size = new SizeConfigValueExtractor();
        assertEquals(new Size(1024), size.extract(v(1024)));
        assertEquals(new Size(10), size.extract(v("10B")));
        assertEquals(new Size(512_000), size.extract(v("512KB")));
        // MiB is binary, 4 × 1,048,576 = 4,194,304 bytes, while KB above is decimal, 512 × 1,000.
        assertEquals(new Size(4 * 1024 * 1024), size.extract(v("4MiB")));
        assertEquals(new Size(2L << 30), size.extract(v("2 GiB")));
        // XB fits the unit letters of the pattern but is not a listed unit.
        assertFails(size, "4XB", "Invalid size '4XB' at path 'v'");
        // 99,999,999 × 2^40 is about 1.1 × 10^20, past the long maximum of about 9.2 × 10^18, so
        // multiplyExact throws.
        assertFails(size, "99999999TiB", "Size '99999999TiB' is too large at path 'v'");
    }

    @Test
    void eitherDurationOrString() {
        var either = new EitherConfigValueExtractor<>(duration, ConfigValue::asString);
        assertEquals(new Either.Left<>(Duration.ofMinutes(10)), either.extract(v("10m")));
        assertEquals(new Either.Right<>("earliest"), either.extract(v("earliest")));
        // For a boolean both sides fail: the duration extractor's error sends it on to asString,
        // whose kind mismatch is the error thrown.
        assertFails(either, true, "Expected string at path 'v', got boolean");
    }

    @Test
    void enumByConstantName() {
        var timeUnit = new EnumConfigValueExtractor<>(TimeUnit.class);
        assertEquals(TimeUnit.SECONDS, timeUnit.extract(v("SECONDS")));
        // Matching is case sensitive, and the constants are listed in TimeUnit's declaration
        // order.
        assertFails(timeUnit, "seconds", "Unknown value 'seconds', expected one of "
            + "[NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS] at path 'v'");
    }
}
