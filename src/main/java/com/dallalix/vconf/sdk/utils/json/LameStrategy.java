package com.dallalix.vconf.sdk.utils.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * json与pojo类之间转换相关策略
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LameStrategy {

    /**
     * 指定要序列化的主字段
     *
     * 主字段好区别与其他同层级字段，主字段不为null，用于表示其他子字段
     * 被序列化与否，即决定其他字段被序列化与否
     */
    Class mainField();
}
