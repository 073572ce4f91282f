/*
 * A password-entry screen that hands verification to a presenter. initData creates a
 * PasswordPresenter with this fragment as its view and subscribes it, and onDestroyView
 * unsubscribes it. A text watcher enables the done button and shows the clear icon only while the
 * field holds text. Done sends the trimmed text to verifyPwd, and back calls giveUpVerifyPwd. The
 * presenter can call back showFailedUi, getConfPresenter and getExtraBundle. onAttach locks the
 * activity to sensor portrait and records the current status-bar color, which onDestroyView
 * restores.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.PasswordContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.PasswordPresenter;

/**
 * Description: 会议密码Fragment <br>
 */

public class PasswordFragment extends TTAbsFragment implements PasswordContract.View {

    /**
     * Created and subscribed in initData and unsubscribed in onDestroyView. The click handlers and
     * onDestroyView use it without a null check, so they rely on initData having run first.
     */
    private PasswordContract.Presenter mPasswordPresenter;
    /**
     * Read in onAttach before this screen's top-bar color is applied, so onDestroyView can put the
     * host's color back.
     */
    private int mStatusBarColor;

    private ImageView mIvBack;
    private ImageView mIvSend;
    private ImageView mIvClean;
    private TextView mTvTitle;
    private EditText mEtPassword;
    private LinearLayout mLlPasswordErr;

    // ================onCreateView=================
    public PasswordFragment() {
        // The base class receives this layout id, and every view id looked up in initView must
        // exist in that layout.
        super(R.layout.kdsdk_fragment_password);
    }

    @Override
    public void initView(View root) {
        mIvBack = root.findViewById(R.id.iv_topbar_left);
        mIvSend = root.findViewById(R.id.iv_topbar_right);
        mTvTitle = root.findViewById(R.id.tv_topbar_center);
        mIvClean = root.findViewById(R.id.iv_clean);
        mEtPassword = root.findViewById(R.id.et_password);
        mLlPasswordErr = root.findViewById(R.id.ll_password_err);
    }

    @Override
    public void initData() {
        // 初始化显示
        mTvTitle.setText(R.string.kdsdk_conf_password);
        mIvSend.setImageResource(R.drawable.kdsdk_btn_done_selector);
        mIvSend.setVisibility(View.VISIBLE);
        // Done stays disabled until the text watcher sees a non-empty field.
        mIvSend.setEnabled(false);
        // presenter
        mPasswordPresenter = new PasswordPresenter(this);
        mPasswordPresenter.subscribe();
    }

    @Override
    public void initListener() {
        mIvBack.setOnClickListener(v -> onBackClick(v));
        mIvSend.setOnClickListener(v -> onSendClick(v));
        mIvClean.setOnClickListener(v -> onCleanClick(v));
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence password, int start, int before, int count) {
                // TextUtils.isEmpty treats null and zero length alike. Whitespace still counts as
                // text, so typing "  " enables done, and onSendClick then trims it to "" before
                // verification.
                if (TextUtils.isEmpty(password)) {
                    mIvSend.setEnabled(false);
                    // Visibility is set only when it actually changes, so each keystroke does not
                    // repeat the same setVisibility call.
                    if (mIvClean.getVisibility() != View.GONE) {
                        mIvClean.setVisibility(View.GONE);
                    }
                } else {
                    mIvSend.setEnabled(true);
                    if (mIvClean.getVisibility() != View.VISIBLE) {
                        mIvClean.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onBackClick(View view) {
        mPasswordPresenter.giveUpVerifyPwd();
    }

    private void onSendClick(View view) {
        // Leading and trailing blanks are dropped, so " abc " is verified as "abc".
        mPasswordPresenter.verifyPwd(mEtPassword.getText().toString().trim());
    }

    private void onCleanClick(View view) {
        // Setting empty text fires onTextChanged, which disables done and hides this clear icon
        // again.
        mEtPassword.setText("");
    }

    @Override
    public ConfContract.Presenter getConfPresenter() {
        // getActivity is null while the fragment is detached, and the instanceof check then fails.
        // Null is returned in that case and also when the host activity does not implement
        // ConfContract.View.
        FragmentActivity activity = getActivity();
        if (activity instanceof ConfContract.View) {
            return ((ConfContract.View) activity).getPresenter();
        }
        return null;
    }

    @Override
    public Bundle getExtraBundle() {
        // Returns the fragment's arguments as set, or null if none were set.
        return getArguments();
    }

    // ========================onLifeCycle===========================
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // 竖屏
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            // The orientation is requested only when it differs, so an activity already in sensor
            // portrait is left untouched.
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }

        // Both window flags are cleared on attach, so this screen drops translucent status and
        // keep-screen-on while shown.
        windowClearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This must run before the new color is set, otherwise the saved value would be this
        // screen's own color and onDestroyView would restore nothing useful.
        mStatusBarColor = getStatusBarColor();
        setStatusBarColorWithBlackText(R.color.kdsdk_common_topbar_bg_color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with subscribe in initData, so the presenter stops working once this view is gone.
        mPasswordPresenter.unSubscribe();

        // Restores the color saved in onAttach, switching the status-bar text back to white.
        setStatusBarColorWithWhiteText(mStatusBarColor);
    }

    // ========================PasswordView===========================
    @Override
    public void showFailedUi() {
        // Nothing in this class hides the error row again, so once shown it stays visible while
        // this view exists.
        mLlPasswordErr.setVisibility(View.VISIBLE);
    }
}
