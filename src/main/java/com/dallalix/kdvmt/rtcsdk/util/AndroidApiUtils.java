/*
 * Static helpers that look up a string resource by a built name and read the application's label.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dallalix.kdvmt.rtcsdk.R;

/**
 * Android API 辅助
 */
public class AndroidApiUtils {

    private AndroidApiUtils() {
    }

    /**
     * 按名称 prefix + code 查找字符串资源, 如 ("kdsdk_conf_", 105) 得到 R.string.kdsdk_conf_105.
     * 没有这个字符串时返回 fallback.
     */
    @StringRes
    public static int getStringRes(String prefix, int code, @StringRes int fallback) {
        try {
            // Reads the static int field of that name on R.string by reflection; getInt(null)
            // works because the field is static.
            return R.string.class.getField(prefix + code).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return fallback;
        }
    }

    /**
     * 应用名称(manifest 中 application 的 label). 没有设置时返回 null.
     */
    @Nullable
    public static String getAppName(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        // A labelRes of 0 means no label resource, so the plain label text, if any, is used
        // instead.
        if (info.labelRes != 0) {
            return context.getString(info.labelRes);
        }
        return info.nonLocalizedLabel == null ? null : info.nonLocalizedLabel.toString();
    }
}
