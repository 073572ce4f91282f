/*
 * Callback that takes four arguments of separate types and returns nothing.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface QuadraConsumer<T,U,V,W> {
    void accept(T t, U u, V v, W w);
}
