/*
 * A full-screen dialog with no title. showAt anchors the window's top-left corner at the given
 * offsets and stretches it to match the parent before showing.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 整屏弹窗(如网页). 内容由 setContentView 设置, 用 {@link #showAt(int, int)} 在指定位置显示.
 */
public class PopupDialog extends Dialog {

    public PopupDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 以窗口左上角为原点, 在 (x, y) 处铺满显示
     */
    public void showAt(int x, int y) {
        Window window = getWindow();
        // When getWindow returns null, the dialog is still shown, at its default position.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = x;
            lp.y = y;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        show();
    }
}
