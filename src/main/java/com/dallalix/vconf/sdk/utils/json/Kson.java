/*
 * Converts between JSON and objects through one shared Gson instance. The instance carries a
 * factory that supplies an EnumTypeAdapter for each enum type, so enums are written as numbers.
 * When reading, a constant's name is tried before a number. fromJson short-circuits Void so that
 * bodiless responses yield null.
 */
package com.dallalix.vconf.sdk.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * json与pojo类之间的转换（基于Gson）。
 *
 * Field names are taken as they are (MainParam, AssParam, basetype, dwXxx...). Enums are written as
 * numbers: their ordinal, or, for an enum marked {@link EnumCustomValueStrategy}, the int its
 * getValue() returns. Reading takes such a number (or a constant's name); an unknown one gives null.
 */
public final class Kson {

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new EnumTypeAdapterFactory())
            .create();

    private Kson() {
    }

    /**
     * Void.class stands for a response without a body and gives null.
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        // The json argument is not looked at in this case, so it can be empty or malformed.
        if (clz == Void.class || clz == void.class) {
            return null;
        }
        return gson.fromJson(json, clz);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    private static final class EnumTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            // Returning null lets Gson use its own adapter for non-enum types. Enum itself is
            // excluded because it has no constants.
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            if (!raw.isEnum()) {
                // Only the declared enum class has getEnumConstants, so the anonymous subclass is
                // swapped for it.
                raw = raw.getSuperclass(); // a constant with a body
            }
            return (TypeAdapter<T>) new EnumTypeAdapter(raw);
        }
    }

    private static final class EnumTypeAdapter<E extends Enum<E>> extends TypeAdapter<E> {
        private final E[] constants;
        private final Method valueGetter;

        EnumTypeAdapter(Class<E> clz) {
            constants = clz.getEnumConstants();
            Method getter = null;
            // A marked enum without a public getValue() fails here, when Gson first asks for its
            // adapter, rather than at each conversion.
            if (clz.isAnnotationPresent(EnumCustomValueStrategy.class)) {
                try {
                    getter = clz.getMethod("getValue");
                } catch (NoSuchMethodException e) {
                    throw new IllegalArgumentException(clz + " has EnumCustomValueStrategy but no getValue()", e);
                }
            }
            valueGetter = getter;
        }

        private int valueOf(E e) {
            if (valueGetter == null) {
                return e.ordinal();
            }
            try {
                // Any Number is accepted and truncated by intValue, so a long value above the int
                // range wraps.
                return ((Number) valueGetter.invoke(e)).intValue();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }

        @Override
        public void write(JsonWriter out, E value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(valueOf(value));
            }
        }

        @Override
        public E read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // The name is matched first, so "emSrvTypeXmpp" and "2" both give
            // EmServerType.emSrvTypeXmpp, the second through its ordinal 2.
            String s = in.nextString(); // numbers are read as their text too
            for (E e : constants) {
                if (e.name().equals(s)) {
                    return e;
                }
            }
            int v;
            try {
                v = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                // Text that is neither a name nor an int, such as "2.0", gives null instead of an
                // exception.
                return null;
            }
            // The scan is linear; if two constants report the same value, the one declared first
            // is returned.
            for (E e : constants) {
                if (valueOf(e) == v) {
                    return e;
                }
            }
            return null;
        }
    }
}
