/*
 * Single-method callback that takes one argument and returns nothing.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface Consumer<T> {
    void accept(final T t);
}
