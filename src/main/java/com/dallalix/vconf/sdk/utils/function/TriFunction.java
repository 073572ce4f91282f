/*
 * Maps three arguments of separate types to one result R.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface TriFunction<T,U,V,R> {
    R apply(T t, U u, V v);
}
