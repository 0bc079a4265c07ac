package ru.tinkoff.kora.config.common.extractor;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.util.Either;
import ru.tinkoff.kora.config.common.ConfigValue;

/**
 * The left value where the left extractor reads one, else the right value:
 * {@code new EitherConfigValueExtractor<>(durationExtractor, ConfigValue::asString)} reads
 * {@code 10m} as a duration and {@code earliest} as a string.
 */
public final class EitherConfigValueExtractor<A, B> implements ConfigValueExtractor<Either<A, B>> {

    private final ConfigValueExtractor<A> leftExtractor;

    private final ConfigValueExtractor<B> rightExtractor;

    public EitherConfigValueExtractor(ConfigValueExtractor<A> leftExtractor, ConfigValueExtractor<B> rightExtractor) {
        this.leftExtractor = leftExtractor;
        this.rightExtractor = rightExtractor;
    }

    @Override
    public @Nullable Either<A, B> extract(ConfigValue<?> value) {
        if (value instanceof ConfigValue.NullValue) {
            return null;
        }
        try {
            return new Either.Left<>(leftExtractor.extract(value));
        } catch (ConfigValueExtractionException e) {
            return new Either.Right<>(rightExtractor.extract(value));
        }
    }
}
