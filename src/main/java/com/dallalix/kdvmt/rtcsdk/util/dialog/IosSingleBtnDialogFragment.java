/*
 * Shows an iOS-styled message dialog with an optional title, a message, and one button that runs
 * an optional action and then closes the dialog. The title, message, button label, and the
 * outside-touch and back-button flags live in the argument Bundle. newInstance and chained setters
 * fill that Bundle before the dialog is shown, while the button listener lives only in a field.
 * onCreateDialog applies the flags, onCreateView chooses a layout with or without a title,
 * onViewCreated fills the views and wires the button, and onResume sizes the window.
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

public class IosSingleBtnDialogFragment extends BaseDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String CONTENT_KEY = "content";
    private static final String CANCELED_ON_TOUCH_OUTSIDE_KEY = "canceledOnTouchOutside";
    private static final String BACKBTN_CANCELABLE_KEY = "backBtnCancelable";
    private static final String SINGLE_BTN_KEY = "singleBtnText";
    private String mTitle;

    /**
     * Not part of the Bundle, so a recreated fragment has this field null, and the button then
     * only dismisses.
     */
    private View.OnClickListener mOnSingleBtnListener;

    public static IosSingleBtnDialogFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(CONTENT_KEY, content);

        IosSingleBtnDialogFragment fragment = new IosSingleBtnDialogFragment();
        fragment.setArguments(args);
        return fragment;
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

        // Must be requested before the dialog gets its content view. Any title comes from the
        // layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle args = getArguments();
        if (args != null) {
            // Missing flags default to true, so the dialog can be cancelled by an outside touch or
            // by back unless a setter stored false.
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

        // A null or empty title picks the layout without a title area.
        return inflater.inflate(TextUtils.isEmpty(mTitle) ? R.layout.kdsdk_dialog_ios_singlebtn_notitle : R.layout.kdsdk_dialog_ios_singlebtn, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing waits for resume, when the dialog window exists, and is reapplied on each resume.
        setDialogSize();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView singleBtn = view.findViewById(R.id.tv_single);
        // Wrapped even when null, so the button always closes the dialog.
        singleBtn.setOnClickListener(new OnClickListener(mOnSingleBtnListener));

        Bundle arguments = getArguments();
        // Without arguments, the title, message and button label keep their layout text.
        if (arguments == null)
            return;

        // tv_title is looked up only when there is a title. In that case the titled layout was
        // inflated, so the view exists.
        if (!TextUtils.isEmpty(mTitle)) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(arguments.getString(CONTENT_KEY, ""));

        String singleText = arguments.getString(SINGLE_BTN_KEY, "");
        // An empty or missing label keeps the layout's own button text.
        if (!TextUtils.isEmpty(singleText))
            singleBtn.setText(singleText);
    }

    private void setDialogSize() {
        Context context = getContext();
        if (context == null)
            return;

        int[] whPx = windowSize(context);
        // The width is 76% of the smaller window side. For 1080 by 1920 pixels that is (int) 820.8
        // = 820 pixels wide, with the height wrapping the content.
        int smallerSize = Math.min(whPx[0], whPx[1]);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        window.setLayout((int) (smallerSize * 0.76), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.kdsdk_dialog_ios_bg);
    }

    /**
     * Writes into the arguments that onCreateDialog reads once, so it must be called before the
     * dialog is created. It returns this for chaining.
     */
    public IosSingleBtnDialogFragment setBackBtnCancelable(boolean backBtnCancelable) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putBoolean(BACKBTN_CANCELABLE_KEY, backBtnCancelable);

        return this;
    }

    public IosSingleBtnDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putBoolean(CANCELED_ON_TOUCH_OUTSIDE_KEY, canceledOnTouchOutside);
        return this;
    }

    /**
     * The listener is captured when onViewCreated builds the wrapper, so set it before the
     * fragment is shown.
     */
    public IosSingleBtnDialogFragment setSingleBtnListener(View.OnClickListener l) {
        mOnSingleBtnListener = l;
        return this;
    }

    /**
     * A null or empty label leaves the layout's default button text.
     */
    public IosSingleBtnDialogFragment setSingleBtnText(String singleBtnText) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putString(SINGLE_BTN_KEY, singleBtnText);
        return this;
    }

    /**
     * An inner class, so it can dismiss this fragment after the wrapped action runs.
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

            // Runs after the caller's action. Allowing state loss keeps the dismissal from
            // throwing after the host's state is saved.
            dismissAllowingStateLoss();
        }
    }

    /**
     * One cancelable flag drives both outside-touch and back-button cancelling.
     */
    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content, boolean cancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content).setCanceledOnTouchOutside(cancelable).setBackBtnCancelable(cancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content, View.OnClickListener singleListener, boolean cancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content)
                .setSingleBtnListener(singleListener)
                .setCanceledOnTouchOutside(cancelable)
                .setBackBtnCancelable(cancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content,
                                         String singleBtnText, View.OnClickListener singleListener,
                                         boolean cancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content)
                .setSingleBtnText(singleBtnText)
                .setSingleBtnListener(singleListener)
                .setCanceledOnTouchOutside(cancelable)
                .setBackBtnCancelable(cancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    /**
     * The only overload that sets the two flags separately. For example, false and true keep the
     * dialog open on outside touches but let the back button close it.
     */
    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String content,
                                         String singleBtnText, View.OnClickListener singleListener,
                                         boolean canceledOnTouchOutside, boolean backBtnCancelable) {
        BaseDialogFragment dialogFragment = newInstance(title, content)
                .setSingleBtnText(singleBtnText)
                .setSingleBtnListener(singleListener)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setBackBtnCancelable(backBtnCancelable);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }
}
