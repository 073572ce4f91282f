/*
 * Maps two arguments of types T and U to a result R.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface BiFunction<T,U,R> {
    R apply(T t, U u);
}
