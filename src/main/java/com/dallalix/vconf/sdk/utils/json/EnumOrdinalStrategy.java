package com.dallalix.vconf.sdk.utils.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 枚举类值序列化、反序列化策略
 *
 * 以枚举类的内部系统标识【enum.ordinal】为key序列化 or
 * 以枚举类的业务定义的值【如enum.value】为key序列化
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumOrdinalStrategy {
}
