/*
 * Builds JNI type and method signature strings, either from reflection objects or from class
 * names. Two static tables, filled once when the class loads, map each primitive type, one by
 * Class and one by name, to its one-letter code. getMethodSignature puts the parameter codes
 * inside parentheses and appends the return code. getTypeSignature recurses through array
 * component types and wraps any other class as L, slash-separated name, semicolon.
 */
package com.dallalix.vconf.sdk.utils.jni;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class JniHelper {
    private static final Map<Class<?>, String> PrimitiveClass2Signature = new HashMap<>();
    private static final Map<String, String> PrimitiveName2Signature;
    static {
        //过滤包装类型
        PrimitiveClass2Signature.put(boolean.class, "Z");
        PrimitiveClass2Signature.put(byte.class, "B");
        PrimitiveClass2Signature.put(char.class, "C");
        PrimitiveClass2Signature.put(short.class, "S");
        PrimitiveClass2Signature.put(int.class, "I");
        PrimitiveClass2Signature.put(long.class, "J");
        PrimitiveClass2Signature.put(float.class, "F");
        PrimitiveClass2Signature.put(double.class, "D");
        PrimitiveClass2Signature.put(void.class, "V");

        //过滤包装类型
        PrimitiveName2Signature = new HashMap<>();
        PrimitiveName2Signature.put("boolean", "Z");
        PrimitiveName2Signature.put("byte", "B");
        PrimitiveName2Signature.put("char", "C");
        PrimitiveName2Signature.put("short", "S");
        PrimitiveName2Signature.put("int", "I");
        PrimitiveName2Signature.put("long", "J");
        PrimitiveName2Signature.put("float", "F");
        PrimitiveName2Signature.put("double", "D");
        PrimitiveName2Signature.put("void", "V");
    }

    /**
     * @param meth Java 方法实例
     * @return Java 方法的jni 签名
     */
    public static String getMethodSignature(Method meth) {
        StringBuilder sig = new StringBuilder();
        sig.append("(");
        Class<?>[] param = meth.getParameterTypes();
        for (Class<?> clazz : param)
            sig.append(getTypeSignature(clazz));
        sig.append(')');
        // Example: for int f(String s, long[] a) the result is (Ljava/lang/String;[J)I.
        sig.append(getTypeSignature(meth.getReturnType()));
        return sig.toString();
    }

    /**
     * 获取Java 类型的jni 签名，反射
     */
    public static String getTypeSignature(@NonNull Class<?> clazz) {
        // Arrays must be handled first, because getName on an array class already yields a
        // descriptor such as [I, not a dotted name.
        if (clazz.isArray())
            return  "[" + getTypeSignature(clazz.getComponentType());
        // void.class also counts as primitive, so a void return type maps to V.
        if (clazz.isPrimitive())
            return PrimitiveClass2Signature.get(clazz);

        // Nested classes keep getName's $ separator, so a.B$C becomes La/B$C;.
        return "L" + clazz.getName().replace('.', '/') + ";";
    }

    /**
     * 获取Java 类型的jni 签名
     */
    public static String getTypeSignature(@NonNull String className) {
        // Only bare primitive names are in this table; any other string, for example
        // java.lang.String, is treated as a class name and becomes Ljava/lang/String;.
        String primitiveSignature = PrimitiveName2Signature.get(className);
        if (primitiveSignature != null)
            return primitiveSignature;
        return "L" + className.replace('.', '/') + ";";
    }
}
