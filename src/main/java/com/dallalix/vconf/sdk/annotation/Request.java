package com.dallalix.vconf.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求，标注于消息枚举常量上。Each element is one column of the book's reqMap row.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface Request {
    /** native方法名 */
    String name();

    /** native方法所属类的全名 */
    String owner();

    /** native方法参数类型 */
    Class<?>[] paras() default {};

    /** 用户参数类型，通常与paras一一对应 */
    Class<?>[] userParas() default {};

    /** 出参在参数中的位置，-1表示没有出参 */
    int outputParaIndex() default -1;

    /** 超时时长，单位秒 */
    double timeout() default 5;

    /**
     * 响应序列：同模块的响应常量名，后缀"+"贪婪、"*"弱贪婪、"~"可选；"["、"]"括起无序响应；
     * 正整数表示其后一个响应的超时时长。
     */
    String[] rspSeq() default {};

    /** 另一条可选的响应序列：任一序列走完即请求结束 */
    String[] rspSeq2() default {};
}
