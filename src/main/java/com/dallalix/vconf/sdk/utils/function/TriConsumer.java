/*
 * Callback that takes three arguments of separate types and returns nothing.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface TriConsumer<T,U,V> {
    void accept(T t, U u, V v);
}
