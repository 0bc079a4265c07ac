package ru.tinkoff.kora.common.util;

/**
 * A value that is one of two kinds: a {@link Left} or a {@link Right}.
 */
public sealed interface Either<A, B> {

    record Left<A, B>(A value) implements Either<A, B> {}

    record Right<A, B>(B value) implements Either<A, B> {}
}
