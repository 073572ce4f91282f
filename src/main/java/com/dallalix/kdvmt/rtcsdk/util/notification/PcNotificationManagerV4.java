/*
 * Builds a Notification without posting it, so the caller decides how it is shown.
 * notificationUnnotify picks the channel id, turns the raw sound id into a resource URI and has
 * createChannel register the channel on Android 8.0 and later. It then fills a NotificationCompat
 * builder with the same sound and vibration choices. createChannel creates a channel only once per
 * id, so the first call's sound and vibration stay fixed for that channel. On 8.0 and later the
 * channel's settings apply instead of the builder's sound and vibration.
 */
package com.dallalix.kdvmt.rtcsdk.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.app.NotificationCompat;

import com.dallalix.kdvmt.rtcsdk.R;

/**
 * 通知栏(基于 NotificationCompat)
 */
public class PcNotificationManagerV4 {

    /** 未指定渠道时使用的默认渠道 */
    private static final String DEFAULT_CHANNEL_ID = "kdsdk_conf";

    /**
     * Private constructor: the class offers only static methods.
     */
    private PcNotificationManagerV4() {
    }

    /**
     * 构建通知但不发出(如交给 Service.startForeground 发出). Android 8.0 起先创建通知渠道.
     *
     * @param channelId  通知渠道, null 时用默认渠道
     * @param smallIcon  状态栏小图标
     * @param largeIcon  大图标, 可为 null
     * @param ticker     状态栏滚动文字
     * @param autoCancel 点击后是否自动消失
     * @param ongoing    是否常驻(不可滑除)
     * @param vibrate    是否振动
     * @param sound      提示音
     * @param playSound  是否播放提示音
     */
    public static Notification notificationUnnotify(@NonNull Context context,
                                                    @Nullable String channelId,
                                                    @DrawableRes int smallIcon,
                                                    @Nullable Bitmap largeIcon,
                                                    String title,
                                                    String text,
                                                    String ticker,
                                                    PendingIntent pendingIntent,
                                                    boolean autoCancel,
                                                    boolean ongoing,
                                                    boolean vibrate,
                                                    @RawRes int sound,
                                                    boolean playSound) {
        // A null channelId falls back to the shared default channel, so callers that pass null
        // share one set of channel settings.
        String channel = channelId != null ? channelId : DEFAULT_CHANNEL_ID;
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/" + sound);
        // The channel must exist before the notification is posted. A null sound makes
        // createChannel set up a silent, low-importance channel.
        createChannel(context, channel, vibrate, playSound ? soundUri : null);

        // setOnlyAlertOnce(true) makes a notification posted again with the same id update quietly
        // instead of sounding or vibrating again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setContentIntent(pendingIntent)
                .setAutoCancel(autoCancel)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true);
        if (playSound) {
            builder.setSound(soundUri);
        }
        if (vibrate) {
            // This vibration flag matters only before 8.0; on 8.0 and later the channel's
            // enableVibration decides.
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        return builder.build();
    }

    /**
     * Does nothing before Android 8.0, when the service is missing, or when a channel with this id
     * already exists, so a channel's first settings are never changed here.
     */
    private static void createChannel(Context context, String channelId, boolean vibrate, @Nullable Uri sound) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || nm.getNotificationChannel(channelId) != null) {
            return;
        }
        // Importance follows the sound: IMPORTANCE_DEFAULT when there is a sound, IMPORTANCE_LOW
        // when there is none. The name from kdsdk_notification_channel is what the system settings
        // show for the channel.
        NotificationChannel channel = new NotificationChannel(channelId,
                context.getString(R.string.kdsdk_notification_channel),
                sound != null ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
        channel.enableVibration(vibrate);
        // A null sound with null attributes makes the channel silent. A real sound is tagged
        // USAGE_NOTIFICATION so it plays as a notification sound.
        channel.setSound(sound, sound == null ? null : new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        nm.createNotificationChannel(channel);
    }
}
