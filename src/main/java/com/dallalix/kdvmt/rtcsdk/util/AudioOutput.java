/*
 * Chooses and switches the audio output route through AudioManager and the Bluetooth headset
 * profile: loudspeaker on or off, or Bluetooth SCO. audioOutputIntelligently is the hub: it reads
 * the first external output type, probes wired and Bluetooth state, then calls setEarpieceOn,
 * setSpeakerphoneOn or bluetoothSco. The same decision is rerun by the focus listener from
 * requestAudioFocus and by the two nested receivers after plug, unplug and Bluetooth events, often
 * after a delay. Each receiver owns a Handler for those delayed calls and must be registered and
 * unregistered with the same context; unregistering first drops pending reroutes.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import com.dallalix.vconf.sdk.log.KLog;

/**
 * @criterion 音频输出
 */
public class AudioOutput {

    /**
     * The private constructor means only the static helpers and the nested receivers are used.
     */
    private AudioOutput() {

    }

    public static void abandonAudioFocus(@NonNull Context context, AudioManager.OnAudioFocusChangeListener listener) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        // When the audio service is missing, the call does nothing. The same guard opens most
        // helpers here, which then return -1, false, null or nothing.
        if (!(object instanceof AudioManager)) return;

        AudioManager audioManager = (AudioManager) object;
        // A null listener, as requestAudioFocus returns when there is no AudioManager, is ignored.
        if (listener != null) audioManager.abandonAudioFocus(listener);
    }

    /**
     * @说明 智能选择最佳的音频输出设备
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static void audioOutputIntelligently(@NonNull Context context) {
        // The first external output found decides which route is tried first. Below API 23 this is
        // always -1, so the else branch runs and Bluetooth is preferred.
        int audioType = getAudioOutputDeviceType(context);
        KLog.p("audioType: " + audioType);

        // A wired or USB output listed first favours the wired route. For example, with a wired
        // headset and Bluetooth both present and the headset listed first, setEarpieceOn runs.
        // With Bluetooth listed first, or type -1, SCO is started instead.
        if(audioType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || audioType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || audioType == AudioDeviceInfo.TYPE_USB_HEADSET) {
            if(isWiredHeadsetOn(context)) {
                // setEarpieceOn only switches the loudspeaker off; it does not itself select the
                // headset.
                setEarpieceOn(context);
            }
            else if(isBluetoothHeadsetOn(context)) {
                bluetoothSco(context, true);
            }
            else {
                setSpeakerphoneOn(context);
            }
        }
        else {
            if(isBluetoothHeadsetOn(context)) {
                // Starting SCO leaves the speakerphone setting untouched.
                bluetoothSco(context, true);
            }
            else if(isWiredHeadsetOn(context)){
                setEarpieceOn(context);
            }
            else {
                setSpeakerphoneOn(context);
            }
        }
    }

    /**
     * @说明 开启或关闭蓝牙SCO
     * @param on 是否开启
     */
    public static void bluetoothSco(@NonNull Context context, boolean on) {
        KLog.p("bluetoothSco prepare: " + on);
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return;

        // Starting is skipped when the platform reports SCO as unusable outside a call. Stopping
        // is sent in every case, even if SCO was never started.
        if(on) {
            AudioManager audioManager = (AudioManager) object;
            if(audioManager.isBluetoothScoAvailableOffCall()){
                KLog.p("startBluetoothSco");
                audioManager.startBluetoothSco();
            }
        }
        else {
            KLog.p("stopBluetoothSco");
            AudioManager audioManager = (AudioManager) object;
            audioManager.stopBluetoothSco();
        }
    }

    public static void checkEarpieceOnOrNot(@NonNull Context context) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return;

        AudioManager audioManager = (AudioManager) object;
        // Diagnostic only: it logs the mode and the speaker, A2DP and SCO flags without changing
        // any of them.
        KLog.p("checkEarpieceOnOrNot=="
            + "getMode: " + audioManager.getMode()
            + "==isSpeakerphoneOn: " + audioManager.isSpeakerphoneOn()
            + "==isBluetoothA2dpOn: " + audioManager.isBluetoothA2dpOn()
            + "==isBluetoothScoOn: " + audioManager.isBluetoothScoOn());
    }

    /**
     * @说明 取得音频输出设备
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static int getAudioOutputDeviceType(@NonNull Context context) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return -1;

        // Only API 23 and later can list output devices; older releases fall through to -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audioManager = (AudioManager) object;
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if(audioDevices == null || audioDevices.length == 0) return -1;
            // Returns the type of the first matching device in the order getDevices gives, so with
            // several headsets the result depends on that order. Built-in outputs such as the
            // speaker never match.
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if(deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return deviceInfo.getType();
                }
            }
        }

        return -1;
    }

    /**
     * @说明 判断是否开启蓝牙耳机，兼容4.4以上版本
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static boolean isBluetoothHeadsetOn(@NonNull Context context) {
        Object object = context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (!(object instanceof BluetoothManager)) return false;

        BluetoothManager bluetoothManager = (BluetoothManager) object;
        // No adapter, as on hardware without Bluetooth, counts as no headset.
        if (bluetoothManager.getAdapter() == null) return false;
        // A connected headset profile means a headset is linked, not that SCO audio is flowing;
        // isBluetoothScoOn reports the latter.
        return bluetoothManager.getAdapter().getProfileConnectionState(BluetoothHeadset.HEADSET)
                == BluetoothProfile.STATE_CONNECTED;
    }

    public static boolean isBluetoothScoOn(@NonNull Context context) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return false;

        AudioManager audioManager = (AudioManager) object;
        // True only while SCO audio is routed, which bluetoothSco starts and stops.
        return audioManager.isBluetoothScoOn();
    }

    /**
     * @说明 检查外接音频输出，兼容4.4以上版本
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static boolean isExternalAudioOutput(@NonNull Context context) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return false;

        // Uses the same device list as getAudioOutputDeviceType but reduces it to yes or no. A2DP
        // counts as external here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audioManager = (AudioManager) object;
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if(audioDevices == null || audioDevices.length == 0) return false;
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if(deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
        }
        else {
            // Before API 23, the deprecated wired check and the Bluetooth headset profile stand in
            // for the device list.
            AudioManager audioManager = (AudioManager) object;
            return audioManager.isWiredHeadsetOn() || isBluetoothHeadsetOn(context);
        }

        return false;
    }

    /**
     * @说明 判断是否开启耳机
     */
    public static boolean isWiredHeadsetOn(@NonNull Context context) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return false;

        // Unlike isExternalAudioOutput, Bluetooth outputs never count here; only wired and USB
        // headsets do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audioManager = (AudioManager) object;
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if(audioDevices == null || audioDevices.length == 0) return false;

            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return true;
                }
            }
            return false;
        }
        else {
            AudioManager audioManager = (AudioManager) object;
            return audioManager.isWiredHeadsetOn();
        }
    }

    public static AudioManager.OnAudioFocusChangeListener requestAudioFocus(@NonNull Context context) {
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return null;

        // The listener captures the context and reruns route selection when full focus returns.
        // Every other focus change is only logged.
        AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
            KLog.p("AudioManager.OnAudioFocusChangeListener: " + focusChange);
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                audioOutputIntelligently(context);
            }
        };

        AudioManager audioManager = (AudioManager) object;
        // Focus is requested for the voice-call stream. The listener is returned so that the
        // caller can later pass the same object to abandonAudioFocus.
        audioManager.requestAudioFocus(listener,
            AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        return listener;
    }

    /**
     * @说明 使用听筒播放
     */
    public static void setEarpieceOn(@NonNull Context context) {
        KLog.p("setEarpieceOn prepare");
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return;

        AudioManager audioManager = (AudioManager) object;
        // When the loudspeaker is already off, the method returns before logging or calling
        // setSpeakerphoneOn again, so repeated routing stays quiet.
        if (!audioManager.isSpeakerphoneOn()) return;

        KLog.p("setEarpieceOn");
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * @说明 使用扬声器播放
     */
    public static void setSpeakerphoneOn(@NonNull Context context) {
        KLog.p("setSpeakerphoneOn prepare");
        Object object = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(object instanceof AudioManager)) return;

        AudioManager audioManager = (AudioManager) object;
        // Mirrors setEarpieceOn: nothing happens when the loudspeaker is already on.
        if (audioManager.isSpeakerphoneOn()) return;

        KLog.p("setSpeakerphoneOn");
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Reroutes audio when HEADSET_PLUG broadcasts report a wired headset being plugged in or out.
     */
    public static class WiredHeadsetBroadcastReceiver extends BroadcastReceiver {

        private static final String ACTION_HEADSET_PLUG = "android.intent.action.HEADSET_PLUG";
        private static final String EXTRA_STATE = "state";
        /**
         * new Handler() binds to the Looper of the thread that constructs it, so the receiver must
         * be created on a thread that has a Looper. Delayed reroutes run on that thread.
         */
        private final Handler handler = new Handler();

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null) return;
            Bundle bundle = intent.getExtras();
            if(bundle == null) return;
            // getInt returns 0 for a missing key, so an intent without the state extra is treated
            // as an unplug.
            int state = bundle.getInt(EXTRA_STATE);
            KLog.p("WiredDevice.AUDIO_STATE " + state);
            switch(state) {
                case 0: //"headset not plugged";
                    // Unplugging reroutes after 50 ms instead of at once, while plugging in
                    // reroutes immediately.
                    handler.postDelayed(() -> audioOutputIntelligently(context), 50);
                    break;
                case 1: //"headset plugged";
                    audioOutputIntelligently(context);
                    break;
                default:
                    break;
            }
        }

        public void registerReceiver(@NonNull Context context) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_HEADSET_PLUG);
            // Each registerReceiver needs one matching unregisterReceiver with the same context.
            // Context throws IllegalArgumentException when asked to unregister a receiver it does
            // not hold.
            context.registerReceiver(this, intentFilter);
        }

        public void unregisterReceiver(@NonNull Context context) {
            // Pending delayed reroutes are cleared first so that none fires after the receiver is
            // removed.
            handler.removeCallbacksAndMessages(null);
            context.unregisterReceiver(this);
        }
    }

    /**
     * Follows the Bluetooth link state and the SCO audio state: it starts SCO on connect and falls
     * back to another route on disconnect.
     */
    public static class BluetoothHeadsetBroadcastReceiver extends BroadcastReceiver {

        private final Handler handler = new Handler();

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null) return;
            switch(intent.getAction()) {
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    KLog.p("BluetoothDevice.ACTION_ACL_CONNECTED");
                    // SCO starts 1000 ms after the link comes up rather than at once.
                    handler.postDelayed(() -> bluetoothSco(context, true), 1000);
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    KLog.p("BluetoothDevice.ACTION_ACL_DISCONNECTED");
                    // SCO is stopped at once, and the route is chosen again 1000 ms later from
                    // whatever outputs remain.
                    bluetoothSco(context, false);
                    handler.postDelayed(() -> audioOutputIntelligently(context), 1000);
                    break;
                case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
                    Bundle bundle = intent.getExtras();
                    if(bundle == null) return;
                    int scoState = bundle.getInt(AudioManager.EXTRA_SCO_AUDIO_STATE);
                    KLog.p("BluetoothDevice.SCO_AUDIO_STATE " + scoState);
                    switch(scoState) {
                        case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                            // An SCO connect needs no action; only a drop triggers the same
                            // stop-and-reroute as an ACL disconnect.
                            break;
                        case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                            bluetoothSco(context, false);
                            handler.postDelayed(() -> audioOutputIntelligently(context), 1000);
                            break;
                    }
                    break;
            }
        }

        public void registerReceiver(@NonNull Context context) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            // High priority places this receiver early among the receivers of ordered broadcasts
            // for these actions.
            intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            context.registerReceiver(this, intentFilter);
        }

        public void unregisterReceiver(@NonNull Context context) {
            handler.removeCallbacksAndMessages(null);
            context.unregisterReceiver(this);
        }
    }
}
