/*
 * Shows a dialog listing applicants, where the user checks one and confirms to pass it to a
 * transfer listener. The applicant given to newInstance travels through the fragment arguments
 * into the adapter built in onViewCreated. The adapter's check callback keeps the confirm view
 * enabled only while a selection exists. Both buttons clear the adapter's selection before
 * dismissing, and confirm first hands the selection to the listener. The width is set on each
 * resume from the screen's shorter side.
 */
package com.dallalix.kdvmt.rtcsdk.conf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.conf.adapter.ManageApplicantAdapter;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ApplyMan;
import com.dallalix.kdvmt.rtcsdk.util.dialog.BaseDialogFragment;

public class ManageApplyListDialogFragment extends BaseDialogFragment {
    /**
     * Bundle key written by newInstance and read by onViewCreated; both must use the same string.
     */
    private static final String APPLICANT_KEY = "applicant";
    private TextView tvRight;
    private RecyclerView rvList;
    /**
     * Built only in onViewCreated, so addApplicant and the click handlers need the view to exist
     * first.
     */
    private ManageApplicantAdapter adapter;
    /**
     * Optional; when unset, confirming still clears the selection and dismisses without reporting
     * anything.
     */
    private OnTransferClickListener mOnTransferClickListener;
    public ManageApplyListDialogFragment() {
    }

    private void updateConfirmEnabled() {
        // Called from the adapter's check callback, so the enabled state follows each change of
        // selection.
        tvRight.setEnabled(adapter.getSelApplicant() != null);
    }

    private void clearAndDismiss(View view) {
        adapter.clearApplicant();
        dismiss();
    }

    private void confirmAndDismiss(View view) {
        // The selection is read before clearApplicant runs, so the listener receives the chosen
        // applicant; this order matters.
        if (mOnTransferClickListener != null) mOnTransferClickListener.onClick(adapter.getSelApplicant());
        adapter.clearApplicant();
        dismiss();
    }

    public static ManageApplyListDialogFragment newInstance(ApplyMan applicant) {
        Bundle args = new Bundle();
        // The applicant is stored as given, including null.
        args.putParcelable(APPLICANT_KEY, applicant);
        ManageApplyListDialogFragment fragment = new ManageApplyListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setDialogSize() {
        Context context = getContext();
        if (null == context) return;
        // Taking the minimum of the two sizes gives the same width in either orientation; for 1080
        // by 1920 the width is 1080 * 0.76 = 820.8, truncated to 820 pixels.
        int[] dm = windowSize(context);
        int shorterPixels = Math.min(dm[0], dm[1]);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (null == window) return;
        // 设置对话框宽度为屏幕短边的0.76
        window.setLayout((int) (shorterPixels * 0.76), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        window.setBackgroundDrawableResource(R.drawable.kdsdk_dialog_ios_bg);
    }

    /**
     * The listener is attached before showNow, so it is in place before any button can be clicked.
     */
    public static ManageApplyListDialogFragment showNow(FragmentManager fm, String tag, ApplyMan applicant, OnTransferClickListener onClickListener) {
        ManageApplyListDialogFragment fragment = newInstance(applicant);
        fragment.setOnTransferClickListener(onClickListener);
        fragment.showNow(fm, tag);
        return fragment;
    }

    /**
     * Must be called only after onViewCreated has built the adapter.
     */
    public void addApplicant(ApplyMan man) {
        adapter.addApplicant(man);
    }

    /**
     * Delegates unchanged; it can return null before the dialog exists.
     */
    @Nullable
    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no title and no cancel by back press or outside touch, the user closes the dialog
        // through its two buttons.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kdsdk_dialog_manage_apply_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, once the dialog's window exists to be resized.
        setDialogSize();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the method returns before any view is found, leaving tvRight and
        // adapter null; newInstance always sets arguments.
        if (null == bundle) return;
        Parcelable applicant = bundle.getParcelable(APPLICANT_KEY);

        tvRight = view.findViewById(R.id.tv_right);
        // Starts disabled because nothing is selected yet.
        tvRight.setEnabled(false);

        rvList = view.findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // The cast expects the ApplyMan stored by newInstance; a null value passes through
        // unchanged.
        adapter = new ManageApplicantAdapter((ApplyMan) applicant);
        adapter.setOnCheckClickListener(() -> updateConfirmEnabled());

        rvList.setAdapter(adapter);

        // The left button clears the selection and dismisses without notifying the listener.
        view.findViewById(R.id.tv_left).setOnClickListener(this::clearAndDismiss);
        tvRight.setOnClickListener(this::confirmAndDismiss);
    }

    public void setOnTransferClickListener(OnTransferClickListener onTransferClickListener) {
        this.mOnTransferClickListener = onTransferClickListener;
    }

    public interface OnTransferClickListener {
        void onClick(ApplyMan manager);
    }

}
