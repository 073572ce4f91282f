/*
 * Maps each primitive class to its wrapper class and to the boxed value a field of that type
 * starts with. Both lookups come from two tables that the static initializer fills once, and each
 * getter is a single map read.
 */
package com.dallalix.vconf.sdk.utils.lang;

import java.util.HashMap;
import java.util.Map;

/**
 * 基本类型工具
 */
public final class PrimitiveTypeHelper {

    /**
     * Nine entries, void included, so getWrapperClass(void.class) gives Void.class.
     */
    private static final Map<Class<?>, Class<?>> Primitive2Wrapper = new HashMap<>();
    /**
     * Eight entries and no void key, so getDefaultValue(void.class) is null; each value is already
     * boxed to the matching wrapper.
     */
    private static final Map<Class<?>, Object> Primitive2Default = new HashMap<>();
    static {
        Primitive2Wrapper.put(boolean.class, Boolean.class);
        Primitive2Wrapper.put(byte.class, Byte.class);
        Primitive2Wrapper.put(char.class, Character.class);
        Primitive2Wrapper.put(short.class, Short.class);
        Primitive2Wrapper.put(int.class, Integer.class);
        Primitive2Wrapper.put(long.class, Long.class);
        Primitive2Wrapper.put(float.class, Float.class);
        Primitive2Wrapper.put(double.class, Double.class);
        Primitive2Wrapper.put(void.class, Void.class);

        Primitive2Default.put(boolean.class, false);
        Primitive2Default.put(byte.class, (byte) 0);
        // '\0' is the char with code 0, the starting value of a char field.
        Primitive2Default.put(char.class, '\0');
        Primitive2Default.put(short.class, (short) 0);
        Primitive2Default.put(int.class, 0);
        Primitive2Default.put(long.class, 0L);
        Primitive2Default.put(float.class, 0f);
        Primitive2Default.put(double.class, 0d);
    }

    private PrimitiveTypeHelper() {
    }

    /**
     * 获取基本类型对应的包装类型，如int -> Integer
     *
     * @return the wrapper class; a non-primitive class is returned unchanged.
     */
    public static Class<?> getWrapperClass(Class<?> primitive) {
        Class<?> wrapper = Primitive2Wrapper.get(primitive);
        // Falls back to the argument, so getWrapperClass(String.class) is String.class and a null
        // argument gives null.
        return wrapper != null ? wrapper : primitive;
    }

    /**
     * 获取基本类型的默认值（装箱后），如int -> 0，boolean -> false
     *
     * @return null for void and for a non-primitive class.
     */
    public static Object getDefaultValue(Class<?> primitive) {
        return Primitive2Default.get(primitive);
    }
}
