package com.dallalix.vconf.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块，标注于消息枚举类上。name is the book's name and the "<name>_" prefix of every key in its
 * MagicBook$$Impl tables, which are written by hand from these annotations.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface Module {
    String name();
}
