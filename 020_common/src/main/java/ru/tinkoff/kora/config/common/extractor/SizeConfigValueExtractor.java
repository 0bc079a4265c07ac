package ru.tinkoff.kora.config.common.extractor;

import java.util.Map;
import java.util.regex.Pattern;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * A size: a number of bytes, or a string of a whole amount and a unit: {@code B}, decimal {@code KB},
 * {@code MB}, {@code GB}, {@code TB} or binary {@code KiB}, {@code MiB}, {@code GiB}, {@code TiB}.
 */
public final class SizeConfigValueExtractor implements ConfigValueExtractor<Size> {

    private static final Pattern AMOUNT_AND_UNIT = Pattern.compile("(\\d+)\\s*([A-Za-z]*)");

    private static final Map<String, Long> BYTES_PER_UNIT = Map.of(
        "", 1L,
        "B", 1L,
        "KB", 1_000L,
        "MB", 1_000_000L,
        "GB", 1_000_000_000L,
        "TB", 1_000_000_000_000L,
        "KiB", 1L << 10,
        "MiB", 1L << 20,
        "GiB", 1L << 30,
        "TiB", 1L << 40
    );

    @Override
    public @Nullable Size extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        if (value instanceof ConfigValue.NumberValue number) {
            return new Size(number.value().longValue());
        }
        var text = value.asString().trim();
        var matcher = AMOUNT_AND_UNIT.matcher(text);
        if (matcher.matches() && BYTES_PER_UNIT.containsKey(matcher.group(2))) {
            try {
                return new Size(Math.multiplyExact(Long.parseLong(matcher.group(1)), BYTES_PER_UNIT.get(matcher.group(2))));
            } catch (ArithmeticException | NumberFormatException e) {
                throw ConfigValueExtractionException.parseError(value, "Size '" + text + "' is too large", e);
            }
        }
        throw ConfigValueExtractionException.parseError(value, "Invalid size '" + text + "'", null);
    }
}
