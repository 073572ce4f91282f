/*
 * Shows short toasts built from a custom white-text view, placed either centred or at a bottom
 * offset, optionally with an icon on the left. Each getInstance call builds a fresh helper with
 * its own Toast and TextView. Later calls on the same instance reuse them, so text, gravity and
 * icon carry over until set again.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.R;

/**
 * @describe Toast工具
 */
public class ToastUtils {
    private Toast toast;
    private TextView content;
    private Context context;
    /**
     * Screen density, used to turn dp sizes into pixels.
     */
    private final float dens;

    private ToastUtils(Context context) {
        this.context = context;
        content = new TextView(context);
        dens = this.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 15 dp gives
        // 22.5 + 0.5 = 23 px; at density 2.0 it gives 30 px.
        int horizontalPaddingPx = (int) (15 * dens + 0.5F);
        int verticalPaddingPx = (int) (10 * dens + 0.5F);
        content.setBackgroundResource(R.drawable.vconf_share_common_background);
        content.setTextSize(14);
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
        FrameLayout layout = new FrameLayout(context);
        layout.addView(content);
        toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public static ToastUtils getInstance(@NonNull Context context) {
        // There is no caching: each call allocates a new view and Toast, so two instances show
        // independently.
        return new ToastUtils(context);
    }

    private void show() {
        toast.show();
    }

    public void bottomCHShow(String s, Drawable draw, int bottom) {
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its
        // intrinsic size first. A null drawable removes any icon.
        if (draw != null)
            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
        content.setCompoundDrawables(draw, null, null, null);
        content.setCompoundDrawablePadding((int) (6 * dens + 0.5F));
        // The icon stays on this instance's view, so a later text-only call on it still shows the
        // icon.
        bottomCHShow(s, bottom);
    }

    public void centerShow(String s, Drawable draw) {
        if (draw != null)
            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
        content.setCompoundDrawables(draw, null, null, null);
        content.setCompoundDrawablePadding((int) (6 * dens + 0.5F));
        centerShow(s);
    }

    public void bottomCHShow(String s, int bottom) {
        content.setText(s);
        // bottom is in dp and becomes the vertical offset from the bottom edge. For example, 64 at
        // density 3.0 gives 192.5, cast down to 192 px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (bottom * dens + 0.5F));
        show();
    }

    public void centerShow(String s) {
        content.setText(s);
        // Centred toasts use no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        show();
    }
}
