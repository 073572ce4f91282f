// Stand-in for the ad service's SDK (io.dcloud.sdk, not served on any registry): every load
// answers with no ad.
package io.dcloud.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerUtil {
    private static Handler mainHandler;

    private MainHandlerUtil() {
    }

    /**
     * @return a Handler on the main looper, made again if the main looper has changed.
     */
    public static synchronized Handler getMainHandler() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainHandler == null || mainHandler.getLooper() != mainLooper) {
            mainHandler = new Handler(mainLooper);
        }
        return mainHandler;
    }
}
