/*
 * Describes a named catalogue keyed by message name. For each name it gives the static native
 * method (owner, name, parameter classes) and the user parameter classes, plus the related
 * response and notification names and classes. It also gives per-name flags, an output-parameter
 * index and a timeout. getAllNativeMethods groups every native method by owner class and then by
 * method name.
 */
package com.dallalix.vconf.sdk.amulet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IMagicBook {

    @NonNull
    String name();

    @Nullable
    String nativeMethodOwner(@NonNull String name);

    @Nullable
    String nativeMethodName(@NonNull String name);

    @NonNull
    Class<?>[] nativeParaClasses(@NonNull String name);

    @NonNull
    Class<?>[] userParaClasses(@NonNull String name);

    @Nullable
    Class<?> rspClass(@NonNull String name);

    /**
     * Unlike most lookups here, this one and rspSet accept a null name, and both always return a
     * non-null set.
     */
    @NonNull
    Set<String> ntfSet(@Nullable String name);

    @NonNull
    Set<String> rspSet(@Nullable String name);

    @NonNull
    Map<String /* owner */, Map<String /* method */, Class<?>[] /* para class */>> getAllNativeMethods();

    int outputParaIndex(@NonNull String name);

    boolean isGreedy(@NonNull String name);

    boolean isWeakGreedy(@NonNull String name);

    boolean isUnorderedBegin(@NonNull String name);

    boolean isUnorderedEnd(@NonNull String name);

    boolean isOptional(@NonNull String name);

    double timeout(@NonNull String name);

    @Nullable
    Class<?> ntfClass(@NonNull String name);

    @NonNull
    List<List<String>> rspSeqList(@NonNull String name);

    String desugar(@NonNull String name);

}
