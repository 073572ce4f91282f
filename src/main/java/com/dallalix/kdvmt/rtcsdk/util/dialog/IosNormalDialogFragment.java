/*
 * Shows an iOS-styled confirmation dialog with an optional title, a message, and left and right
 * buttons. Each button runs its optional action and then closes the dialog. newInstance stores the
 * title and message in the argument Bundle. Chained setters add the button labels and the
 * outside-touch and back-button flags to that same Bundle before the dialog is shown, while the
 * button listeners live only in fields. onCreateDialog applies the two flags, onCreateView picks a
 * layout with or without a title, onViewCreated fills in the text and wires the buttons, and
 * onResume sizes the window. The showNow overloads combine these steps and commit the fragment at
 * once.
 */
package com.dallalix.kdvmt.rtcsdk.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dallalix.kdvmt.rtcsdk.R;

public class IosNormalDialogFragment extends BaseDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String CONTENT_KEY = "content";
    private static final String CANCELED_ON_TOUCH_OUTSIDE_KEY = "canceledOnTouchOutside";
    private static final String BACKBTN_CANCELABLE_KEY = "backBtnCancelable";
    private static final String LEFT_BTN_KEY = "leftBtnText";
    private static final String RIGHT_BTN_KEY = "rightBtnText";
    private String mTitle;

    /**
     * Kept in fields rather than the Bundle, so they are lost if the fragment is recreated from
     * saved state, and the buttons then only dismiss.
     */
    private View.OnClickListener mOnLeftBtnListener;
    private View.OnClickListener mOnRightBtnListener;

    /**
     * Always attaches an argument Bundle, which the chained setters below write into.
     */
    public static IosNormalDialogFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(CONTENT_KEY, content);

        IosNormalDialogFragment iosNormalDialogFragment = new IosNormalDialogFragment();
        iosNormalDialogFragment.setArguments(args);
        return iosNormalDialogFragment;
    }

    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content) {
        BaseDialogFragment dialogFragment = newInstance(title, content);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must be requested before the dialog gets its content view. The title, when present, is
        // drawn by the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle args = getArguments();
        if (args != null) {
            // Both flags default to true when no setter stored them, so a dialog from plain
            // newInstance closes on an outside touch and on the back button.
            dialog.setCanceledOnTouchOutside(args.getBoolean(CANCELED_ON_TOUCH_OUTSIDE_KEY, true));
            setCancelable(args.getBoolean(BACKBTN_CANCELABLE_KEY, true));
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString(TITLE_KEY, "");
        }

        // A null or empty title selects the layout without a title area.
        return inflater.inflate(TextUtils.isEmpty(mTitle) ? R.layout.kdsdk_dialog_ios_normal_notitle : R.layout.kdsdk_dialog_ios_normal, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists once the fragment resumes, so the size is applied on every
        // resume.
        setDialogSize();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView leftBtn = view.findViewById(R.id.tv_left);
        // Listeners are wrapped even when null, so both buttons always close the dialog.
        leftBtn.setOnClickListener(new OnClickListener(mOnLeftBtnListener));

        TextView rightBtn = view.findViewById(R.id.tv_right);
        rightBtn.setOnClickListener(new OnClickListener(mOnRightBtnListener));

        TextView titleView = view.findViewById(R.id.tv_title);
        // tv_title can be missing from the no-title layout.
        if (titleView != null) {
            titleView.setText(mTitle);
        }

        Bundle arguments = getArguments();
        // Without arguments, the message and the button labels keep their layout text.
        if (arguments == null)
            return;

        ((TextView) view.findViewById(R.id.tv_content)).setText(arguments.getString(CONTENT_KEY, ""));

        String leftText = arguments.getString(LEFT_BTN_KEY, "");
        // An empty or absent label keeps the button text defined in the layout.
        if (!TextUtils.isEmpty(leftText))
            leftBtn.setText(leftText);

        String rightText = arguments.getString(RIGHT_BTN_KEY, "");
        if (!TextUtils.isEmpty(rightText))
            rightBtn.setText(rightText);
    }

    private void setDialogSize() {
        Context context = getContext();
        if (context == null)
            return;

        int[] whPx = windowSize(context);
        // Width is 76% of the smaller window side. A 720 by 1600 window gives (int) 547.2 = 547
        // pixels, and the height wraps the content.
        int smallerSize = Math.min(whPx[0], whPx[1]);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        window.setLayout((int) (smallerSize * 0.76), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.kdsdk_dialog_ios_bg);
    }

    /**
     * Returns this for chaining. It writes into the arguments that onCreateDialog reads once, so
     * the flag only matters if it is set before the dialog is created.
     */
    public IosNormalDialogFragment setBackBtnCancelable(boolean backBtnCancelable) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putBoolean(BACKBTN_CANCELABLE_KEY, backBtnCancelable);

        return this;
    }

    public IosNormalDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putBoolean(CANCELED_ON_TOUCH_OUTSIDE_KEY, canceledOnTouchOutside);
        return this;
    }

    /**
     * Stores the listener in a field that onViewCreated captures when it wraps the buttons, so
     * this must be called before the view is created.
     */
    public IosNormalDialogFragment setLeftBtnListener(View.OnClickListener l) {
        mOnLeftBtnListener = l;
        return this;
    }

    /**
     * Writes the label into the arguments that onViewCreated reads. A null or empty label leaves
     * the layout's default text.
     */
    public IosNormalDialogFragment setLeftBtnText(String leftBtnText) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putString(LEFT_BTN_KEY, leftBtnText);
        return this;
    }

    public IosNormalDialogFragment setRightBtnListener(View.OnClickListener l) {
        mOnRightBtnListener = l;
        return this;
    }

    public IosNormalDialogFragment setRightBtnText(String rightBtnText) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putString(RIGHT_BTN_KEY, rightBtnText);
        return this;
    }

    /**
     * An inner class, so it can dismiss this fragment after running the wrapped action.
     */
    private class OnClickListener implements View.OnClickListener {
        private View.OnClickListener mL;

        private OnClickListener(View.OnClickListener l) {
            mL = l;
        }

        @Override
        public void onClick(View v) {
            if (mL != null)
                mL.onClick(v);

            // Runs after the caller's action. Allowing state loss avoids the exception a plain
            // dismiss throws once the host state is saved.
            dismissAllowingStateLoss();
        }
    }

    /**
     * One cancelable flag sets both outside-touch and back-button cancelling.
     */
    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content, boolean cancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content).setCanceledOnTouchOutside(cancelable).setBackBtnCancelable(cancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content,
                                         View.OnClickListener leftListener, View.OnClickListener rightListener, boolean cancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content)
                .setLeftBtnListener(leftListener)
                .setRightBtnListener(rightListener)
                .setCanceledOnTouchOutside(cancelable)
                .setBackBtnCancelable(cancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    /**
     * Full form: the labels, actions and the shared cancelable flag are all applied before showNow
     * commits, as the setters require.
     */
    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content,
                                         String leftBtnText, View.OnClickListener leftListener,
                                         String rightBtnText, View.OnClickListener rightListener,
                                         boolean cancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content)
                .setLeftBtnText(leftBtnText)
                .setLeftBtnListener(leftListener)
                .setRightBtnText(rightBtnText)
                .setRightBtnListener(rightListener)
                .setCanceledOnTouchOutside(cancelable)
                .setBackBtnCancelable(cancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }
}
