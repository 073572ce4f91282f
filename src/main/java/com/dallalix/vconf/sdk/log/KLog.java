package com.dallalix.vconf.sdk.log;

import android.util.Log;

/**
 * 日志打印，输出到android.util.Log。
 *
 * Levels: 0 verbose, 1 debug, 2 info, 3 warning, 4 error, 5 fatal. The forms without a level print
 * at debug. p and tp prefix the caller (class#method:line), rp prints the message as it is.
 * fmt goes through String.format only when there are arguments, so a message holding '%' can be
 * passed alone. Nothing is buffered and no call throws.
 */
public final class KLog {
    private static final String TAG = "KLog";
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT};

    private KLog() {
    }

    public static void p(String fmt, Object... args) {
        print(TAG, 1, true, fmt, args);
    }

    public static void p(int level, String fmt, Object... args) {
        print(TAG, level, true, fmt, args);
    }

    public static void rp(String fmt, Object... args) {
        print(TAG, 1, false, fmt, args);
    }

    public static void rp(int level, String fmt, Object... args) {
        print(TAG, level, false, fmt, args);
    }

    public static void tp(String tag, String fmt, Object... args) {
        print(tag, 1, true, fmt, args);
    }

    public static void tp(String tag, int level, String fmt, Object... args) {
        print(tag, level, true, fmt, args);
    }

    /**
     * Every line is handed to android.util.Log as it is printed, so there is nothing left to write.
     */
    public static void flush() {
    }

    private static void print(String tag, int level, boolean withCaller, String fmt, Object... args) {
        try {
            String msg = (args == null || args.length == 0) ? String.valueOf(fmt) : String.format(fmt, args);
            if (withCaller) {
                msg = caller() + " " + msg;
            }
            Log.println(PRIORITIES[Math.max(0, Math.min(level, PRIORITIES.length - 1))], tag, msg);
        } catch (Throwable e) {
            try {
                Log.e(TAG, "log failed: " + fmt, e);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The first frame outside this class, e.g. "Caster#req:599".
     */
    private static String caller() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(KLog.class.getName())) {
                String cls = e.getClassName();
                return cls.substring(cls.lastIndexOf('.') + 1) + "#" + e.getMethodName() + ":" + e.getLineNumber();
            }
        }
        return "";
    }
}
