package com.dallalix.vconf.sdk.utils.lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 类工具
 */
public final class ClassHelper {

    private ClassHelper() {
    }

    /**
     * 获取类的父类（及接口）列表，用于日志打印
     *
     * @param withInterfaces also list the interfaces of clz and of its superclasses, super-interfaces
     *                       included.
     * @return e.g. "[Base, IListener]": superclasses nearest first, Object left out, then
     * interfaces, each without its package. "[]" for a null clz.
     */
    public static String getParents(Class<?> clz, boolean withInterfaces) {
        List<Class<?>> supers = new ArrayList<>();
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = clz; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c != clz) {
                supers.add(c);
            }
            if (withInterfaces) {
                collectInterfaces(c, interfaces);
            }
        }

        List<String> names = new ArrayList<>();
        for (Class<?> c : supers) {
            names.add(StringHelper.substringAfterLast(c.getName(), "."));
        }
        for (Class<?> c : interfaces) {
            names.add(StringHelper.substringAfterLast(c.getName(), "."));
        }
        return names.toString();
    }

    private static void collectInterfaces(Class<?> clz, Set<Class<?>> out) {
        for (Class<?> i : clz.getInterfaces()) {
            if (out.add(i)) {
                collectInterfaces(i, out);
            }
        }
    }
}
