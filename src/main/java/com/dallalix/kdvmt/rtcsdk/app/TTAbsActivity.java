/*
 * Base activity that writes a KLog trace point, tagged with the concrete subclass name, from every
 * lifecycle callback it overrides. Each override calls the superclass first, so the log entry
 * marks the end of the platform's own handling. It also offers a status-bar helper that works on
 * API 23 and above.
 */
package com.dallalix.kdvmt.rtcsdk.app;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;

import com.dallalix.kdvmt.rtcsdk.base.AbstractActivity;
import com.dallalix.vconf.sdk.log.KLog;

public abstract class TTAbsActivity extends AbstractActivity {

    /**
     * Built from getClass(), so the tag is the runtime subclass's simple name, not TTAbsActivity.
     */
    protected final String TAG = getClass().getSimpleName();

    public TTAbsActivity() {
    }

    public TTAbsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.tp(TAG, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.tp(TAG, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        KLog.tp(TAG, "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        KLog.tp(TAG, "");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        KLog.tp(TAG, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.tp(TAG, "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        KLog.tp(TAG, "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        KLog.tp(TAG, "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.tp(TAG, "");
    }

    /**
     * 设置状态栏颜色，并将状态栏图标及文字设置成白色.<br/>
     * Android 6.0以上才生效.
     */
    protected void setStatusBarColorWithWhiteText(int colorStatusBg) {
        // Below API 23 the method returns without touching the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        // A missing window is skipped silently rather than failing.
        Window window = getWindow();
        if (null == window)
            return;

        // 状态栏图标及文字恢复成白色
        window.getDecorView()
                .setSystemUiVisibility(0);

        // Takes a colour int directly, unlike the fragment's black-text variant, which takes a
        // resource id. Clearing all system UI flags to 0 just above also drops any other flags set
        // earlier, not only the light-status-bar flag.
        window.setStatusBarColor(colorStatusBg);
    }
}
