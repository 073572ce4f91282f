/*
 * Collects process and app facts for the SDK. It installs a crash handler that writes each
 * uncaught exception to KLog before handing it on, and it reads the current process name, the
 * external storage state with its read/write access, the debuggable flag and the version name. All
 * members are static and share no state.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallalix.vconf.sdk.log.KLog;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @criterion App信息
 */
public class AppUtil {

    /**
     * 捕捉未捕获异常，写入日志文件
     */
    public static void catchCrashInfo() {

        // Wraps any default handler set before; the earlier one is called once the crash has
        // been logged here.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The lambda runs on the thread that threw. It builds the whole report in memory so that
        // the report reaches KLog in a single call.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {

            StringWriter buffer = new StringWriter();
            PrintWriter writer = new PrintWriter(buffer);

            buffer.write("*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n");
            buffer.write("Timestamp: ".concat(SimpleDateFormat.getDateTimeInstance().format(new Date())).concat("\n"));
            buffer.write("crash: \n");

            // The PrintWriter wraps the same StringWriter, so the stack trace lands between the
            // two star lines.
            ex.printStackTrace(writer);

            buffer.write("*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n");

            KLog.p(5,   buffer.toString());

            // The log is flushed here because the steps below either pass control to the earlier
            // handler or end the process.
            KLog.flush();

            if (previous != null) {
                previous.uncaughtException(thread, ex);
            } else {
                // With no earlier handler, nothing else would end the process, so it is killed
                // here and exits with status 1.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
    }

    public static String getProcessName() {
        // API 28 and later expose the name directly. Older releases reach
        // ActivityThread.currentProcessName through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        } else {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
                return (String) method.invoke(null);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Any reflection failure becomes an unchecked exception, so callers on pre-28
                // devices get a RuntimeException rather than a fallback value.
                throw new RuntimeException(e);
            }
        }
    }

    public static String getStorageState() {
        File externalStorageDir = Environment.getExternalStorageDirectory();
        String state = Environment.getExternalStorageState();
        // Only a mounted volume gets its access appended. Read and write give "mounted(rw)", read
        // only gives "mounted(r)", and neither gives plain "mounted". Every other state, such as
        // "removed", comes back as is.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            StringBuilder rwAccess = new StringBuilder();

            if (externalStorageDir.canRead()) {
                rwAccess.append("r");
            }

            if (externalStorageDir.canWrite()) {
                rwAccess.append("w");
            }

            if (!rwAccess.toString().isEmpty()) {
                state += "(".concat(rwAccess.toString()).concat(")");
            }

        }
        return state;
    }

    public static boolean isDebug(@NonNull Context context) {
        // Bit value 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so this is true when the app is
        // built debuggable.
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    public static String versionName(@NonNull Context context, String defaultVersion) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String version;
            String packageName = context.getPackageName();
            // A null package manager or an empty package name skips the lookup and yields
            // defaultVersion. A package that cannot be found does the same through the catch
            // below.
            if (null != packageManager && !TextUtils.isEmpty(packageName)) {
                PackageInfo pi = packageManager.getPackageInfo(packageName, 0);
                version = pi.versionName;
            } else {
                version = defaultVersion;
            }
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultVersion;
        }

    }
}
