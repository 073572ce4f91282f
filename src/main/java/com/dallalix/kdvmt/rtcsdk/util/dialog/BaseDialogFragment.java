/*
 * Dialog fragment base that adds a display size helper and a check for whether the dialog is
 * showing.
 */
package com.dallalix.kdvmt.rtcsdk.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类
 */
public class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
    }

    /**
     * 当前窗口宽高, 单位 px: {宽, 高}. 随横竖屏变化.
     */
    protected int[] windowSize(@NonNull Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width comes first; both values swap when the screen rotates.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 对话框是否正在显示
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        // False while there is no dialog yet or any more, and while it is not showing.
        return dialog != null && dialog.isShowing();
    }
}
