/*
 * Reports the device's CPU ABIs and whether its screen counts as tablet-sized; the helpers are
 * static and independent.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * @describe 设备信息
 */
public class DeviceUtil {

    public static String getABIs() {
        StringBuffer abis = new StringBuffer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Each ABI is followed by a space, so the string ends with one. For example, arm64-v8a
            // and armeabi-v7a give "arm64-v8a armeabi-v7a ".
            for (String abi : Build.SUPPORTED_ABIS) {
                abis.append(abi).append(" ");
            }
        } else {
            // Before API 21 only the primary and secondary ABI fields exist, and an empty
            // secondary value leaves a trailing space.
            abis.append(Build.CPU_ABI).append(" ").append(Build.CPU_ABI2);
        }
        return abis.toString();
    }

    public static String getFirstABI() {
        String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        if (SUPPORTED_ABIS.length > 0) {
            // The first entry is the device's most preferred ABI; an empty array yields an empty
            // string.
            return SUPPORTED_ABIS[0];
        } else {
            return "";
        }
    }

    /**
     * @说明 判断是否为平板
     */
    public static boolean isTablet(@NonNull Context context) {
        // Masking keeps only the size bits, so both large and xlarge screens count as tablets,
        // while normal and small do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
