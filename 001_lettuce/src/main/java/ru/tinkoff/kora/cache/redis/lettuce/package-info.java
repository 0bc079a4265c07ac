@NullMarked
package ru.tinkoff.kora.cache.redis.lettuce;

import org.jspecify.annotations.NullMarked;
