/*
 * Maps five arguments of separate types to one result R.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface PentaFunction<T,U,V,W,X,R> {
    R apply(T t, U u, V v, W w, X x);
}
