/*
 * Runs during a call and keeps a notification showing that reopens the conference screen when
 * tapped. Callers start it through startServiceInVideoAudio, which packs the notification id,
 * title and text into intent extras. onStartCommand reads them back, builds the notification and
 * promotes the service to the foreground. stopServiceInVideoAudio stops it, and onDestroy takes
 * the notification down.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;
import com.dallalix.kdvmt.rtcsdk.util.notification.PcNotificationManagerV4;
import com.dallalix.vconf.sdk.log.KLog;

/**
 * 会议期间的前台服务，显示常驻通知
 */
public class ConfForegroundService extends Service {

    private static final String TAG = "ConfForegroundService";
    private static final String NOTIFICATION_ID = "notificationId";
    private static final String CONTENT_TITLE = "contentTitle";
    private static final String CONTENT_TEXT = "contentText";
    private static final String TICKER_TEXT = "tickerText";

    /**
     * The extras use the private key constants, so onStartCommand must read them back with the
     * same keys.
     */
    public static void startServiceInVideoAudio(@NonNull Context context,
                                                int notificationId,
                                                String contentTitle,
                                                String contentText){
        KLog.tp(TAG, "startService()");
        context.startService(new Intent(context, ConfForegroundService.class)
                .putExtra(NOTIFICATION_ID,notificationId)
                .putExtra(CONTENT_TITLE,contentTitle)
                .putExtra(CONTENT_TEXT,contentText));
    }

    public static void stopServiceInVideoAudio(@NonNull Context context){
        KLog.tp(TAG, "stopService()");
        context.stopService(new Intent(context, ConfForegroundService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.tp(TAG, "onCreate()");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.tp(TAG, "onStartCommand()");

        // The system can deliver a null intent when it restarts the service; then no notification
        // is posted and the service is not moved to the foreground.
        if (intent != null){
            // Tapping the notification brings ConfActivity to the front. NEW_TASK is needed to
            // launch an activity from a service context, and CLEAR_TOP drops activities above an
            // existing instance. FLAG_IMMUTABLE is required for PendingIntents on recent Android
            // versions.
            PendingIntent pIntent = PendingIntent.getActivity(this, 0,
                    new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setClass(this, ConfActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = PcNotificationManagerV4.notificationUnnotify(this,
                    null,
                    R.drawable.kdsdk_notification_small_icon,
                    null,
                    intent.getStringExtra(CONTENT_TITLE),
                    intent.getStringExtra(CONTENT_TEXT),
                    "",
                    pIntent,
                    false,
                    true,
                    false,
                    R.raw.sms,
                    false);
            // The id falls back to 0 when the extra is missing.
            startForeground(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
        }
        // Returns Service's default start mode, which governs whether the system restarts the
        // service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Passing true removes the notification as the service leaves the foreground.
        stopForeground(true);
        super.onDestroy();
        KLog.tp(TAG, "onDestroy()");
    }

}
