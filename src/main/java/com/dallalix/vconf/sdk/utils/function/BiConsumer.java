/*
 * Callback that takes two arguments and returns nothing, for side effects.
 */
package com.dallalix.vconf.sdk.utils.function;

public interface BiConsumer<T,U> {
    void accept(T t, U u);
}
