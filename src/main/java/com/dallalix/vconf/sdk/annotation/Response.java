package com.dallalix.vconf.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 响应，标注于消息枚举常量上：name is the native event name, clz the bean its body is read into
 * (Void.class for a body-less response). One row of the book's rspMap.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface Response {
    Class<?> clz();

    String name();
}
