/*
 * Maps one argument of type T to a result of type R.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface Function<T, R> {
    R apply(final T t);
}
