/*
 * Maps four arguments of separate types to one result R.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface QuadraFunction<T,U,V,W,R> {
    R apply(T t, U u, V v, W w);
}
