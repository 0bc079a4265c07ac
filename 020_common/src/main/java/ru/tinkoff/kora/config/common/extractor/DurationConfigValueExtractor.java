/*
 * Parses a duration from a number of milliseconds or a string. A trimmed string starting with P
 * goes to ISO-8601 parsing; any other string must be an amount and a lowercase unit, scaled to
 * nanoseconds. Every string that fits neither ends in one parse error, which keeps a parsing
 * exception as its cause.
 */
package ru.tinkoff.kora.config.common.extractor;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.regex.Pattern;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * A duration: a number of milliseconds, a string of an amount and a unit ({@code 500ms}, {@code 10s},
 * {@code 1.5m}, {@code 1h}, {@code 2d}; no unit means milliseconds), or ISO-8601 such as {@code PT10S}.
 */
public final class DurationConfigValueExtractor implements ConfigValueExtractor<Duration> {

    private static final Pattern AMOUNT_AND_UNIT = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*([a-z]*)");

    private static final Map<String, Long> NANOS_PER_UNIT = Map.of(
        "ns", 1L,
        "us", 1_000L,
        "ms", 1_000_000L,
        "", 1_000_000L,
        "s", 1_000_000_000L,
        "m", 60_000_000_000L,
        "h", 3_600_000_000_000L,
        "d", 86_400_000_000_000L
    );

    @Override
    public @Nullable Duration extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        if (value instanceof ConfigValue.NumberValue number) {
            // longValue drops any fraction, so a number 1.5 gives 1 ms.
            return Duration.ofMillis(number.value().longValue());
        }
        var text = value.asString().trim();
        Exception cause = null;
        try {
            if (text.startsWith("P") || text.startsWith("p")) {
                return Duration.parse(text);
            }
            var matcher = AMOUNT_AND_UNIT.matcher(text);
            if (matcher.matches() && NANOS_PER_UNIT.containsKey(matcher.group(2))) {
                // BigDecimal keeps a decimal amount exact: 1.5m is 1.5 × 60,000,000,000 =
                // 90,000,000,000 ns, which is 90 seconds.
                var nanos = new BigDecimal(matcher.group(1)).multiply(BigDecimal.valueOf(NANOS_PER_UNIT.get(matcher.group(2))));
                // longValueExact throws on a fractional nanosecond count, as for 1.5ns, or on a
                // count past the long range; the catch below turns that into the parse error.
                return Duration.ofNanos(nanos.longValueExact());
            }
        } catch (DateTimeParseException | ArithmeticException e) {
            cause = e;
        }
        throw ConfigValueExtractionException.parseError(value, "Invalid duration '" + text + "'", cause);
    }
}
