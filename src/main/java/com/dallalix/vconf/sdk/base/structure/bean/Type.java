/*
 * Source-retained int constants for node kinds: ANY acts as a query wildcard, while the two node
 * classes set DEPARTMENT or MEMBER.
 */
package com.dallalix.vconf.sdk.base.structure.bean;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
@Documented
public @interface Type {
    int ANY = 0;
    int DEPARTMENT = 1;
    int MEMBER = 2;
}
