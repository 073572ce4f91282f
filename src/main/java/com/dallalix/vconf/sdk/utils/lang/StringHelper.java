package com.dallalix.vconf.sdk.utils.lang;

/**
 * 字符串工具
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * 截取最后一个分隔符之后的部分
     *
     * @return s itself when s or sep is null or empty, or when sep does not occur in s.
     */
    public static String substringAfterLast(String s, String sep) {
        if (s == null || sep == null || sep.isEmpty()) {
            return s;
        }
        int index = s.lastIndexOf(sep);
        return index < 0 ? s : s.substring(index + sep.length());
    }

    /**
     * @return true when s is null, empty or only whitespace.
     */
    public static boolean isNullOrBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * 是否为字符串兼容类型（String、StringBuffer、StringBuilder）
     * StringBuffer is the type of the JNI string in/out parameters.
     */
    public static boolean isStringCompatible(Class<?> clz) {
        return clz == String.class || clz == StringBuffer.class || clz == StringBuilder.class;
    }

    /**
     * 将src转换为target指定的字符串兼容类型
     *
     * @param target String, StringBuffer or StringBuilder
     * @param src    converted through its toString(); null gives null.
     * @throws IllegalArgumentException when target is not string-compatible.
     */
    public static Object convert2CompatibleType(Class<?> target, Object src) {
        if (src == null) {
            return null;
        }
        String str = src.toString();
        if (target == String.class) {
            return str;
        } else if (target == StringBuffer.class) {
            return new StringBuffer(str);
        } else if (target == StringBuilder.class) {
            return new StringBuilder(str);
        }
        throw new IllegalArgumentException(target + " is not string-compatible");
    }
}
