/*
 * Callback that takes five arguments of separate types and returns nothing.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface PentaConsumer<T,U,V,W,X> {
    void accept(T t,U u,V v,W w,X x);
}
