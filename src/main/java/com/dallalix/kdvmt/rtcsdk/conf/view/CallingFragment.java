/*
 * Shows an outgoing call while it waits, with a waiting animation, the conference title and a
 * hang-up button. CallingPresenter drives ringing and the call request through ring(), unRing()
 * and reqCallWithPermissions(). Before calling, the fragment deals with microphone and camera
 * permission: it calls directly when both are granted, otherwise it runs the system request or a
 * dialog that calls as is or opens the app's settings page. Each path that completes ends in
 * call(flag), where the flag is true when camera permission is not granted.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.ConfRingPlayer;
import com.dallalix.kdvmt.rtcsdk.conf.contract.CallingContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.CallingPresenter;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;
import com.dallalix.kdvmt.rtcsdk.util.dialog.IosNormalDialogFragment;

import java.util.Map;

public class CallingFragment extends TTAbsFragment implements CallingContract.View {

    private CallingContract.Presenter mCallingPresenter;
    private ImageView mIvWaitting;
    private View mHangUp;
    private TextView mTvTitle;
    private ConfRingPlayer mConfRingPlayer;
    private Context mContext;

    public CallingFragment() {
        super(R.layout.kdsdk_fragment_calling);
    }

    @Override
    public ConfContract.Presenter getConfPresenter() {
        // Null when the fragment is not hosted by a ConfContract.View activity, including before
        // attach.
        FragmentActivity activity = getActivity();
        if (activity instanceof ConfContract.View) {
            return ((ConfContract.View) activity).getPresenter();
        }

        return null;
    }

    @Override
    public Bundle getExtraBundle() {

        return getArguments();
    }

    @Override
    public void initData() {
        ((AnimationDrawable) mIvWaitting.getBackground()).start();
        mCallingPresenter = new CallingPresenter(this);
        mCallingPresenter.subscribe();
    }

    @Override
    public void initListener() {
        mHangUp.setOnClickListener(this::onHangUpClicked);
    }

    @Override
    public void initView(View rootView) {
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mHangUp = rootView.findViewById(R.id.iv_hang_up);
        mIvWaitting = (ImageView) rootView.findViewById(R.id.iv_waitting);
    }

    private void onHangUpClicked(View view) {
        mCallingPresenter.hangUp();
    }

    @Override
    public void setConfName(String confName) {
        mTvTitle.setText(confName);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Changes the requested orientation only when it differs from sensor portrait. The two
            // window flags are then added through the base-class helper.
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }

        windowAddFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCallingPresenter.unSubscribe();
    }

    @Override
    public void ring() {
        // No ringtone starts before attach. Each call creates a new player, and only the latest is
        // kept for unRing().
        if (null == mContext) {
            return;
        }
        mConfRingPlayer = new ConfRingPlayer();
        mConfRingPlayer.start(mContext);
    }

    @Override
    public void unRing() {
        if (null != mConfRingPlayer) {
            mConfRingPlayer.stop();
        }
    }

    @Override
    public void reqCallWithPermissions() {
        Context context = getContext();
        if (null == context) {
            return;
        }

        // call(false) is reached directly only when microphone and camera are both granted.
        boolean hasPermissions = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (hasPermissions) {
            mCallingPresenter.call(false);
        } else {
            // The system request is launched when no rationale is due for either permission, which
            // covers the first request and a choice not to be asked again. Otherwise the
            // explanatory dialog is shown.
            boolean showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (!showRequestPermissionRationale) {
                mRequestPermissionsLauncher.launch(new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA});
            } else {
                String appName = AndroidApiUtils.getAppName(context);
                // A null or empty app label falls back to a generic string for the hint text.
                if (TextUtils.isEmpty(appName)) {
                    appName = getString(R.string.kdsdk_app_self);
                }
                IosNormalDialogFragment.showNow(
                        getChildFragmentManager(),
                        "",
                        getString(R.string.kdsdk_permission_title),
                        getString(R.string.kdsdk_camera_and_record_audio_hint, appName),
                        this::callAfterPermissionDialog,
                        aView -> openAppSettings(context, aView),
                        false);
            }
        }
    }

    private void onPermissionsResult(Map<String, Boolean> results) {
        if (null != mCallingPresenter) {
            // Only the camera entry matters: absent or false gives call(true), and
            // {RECORD_AUDIO=false, CAMERA=true} gives call(false).
            Boolean cameraPermButNo = results.get(Manifest.permission.CAMERA);
            mCallingPresenter.call(null == cameraPermButNo || !cameraPermButNo);
        }
    }

    private void openAppSettings(Context context, View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse("package:" + getContext().getPackageName()));
        // Settings open only if an activity resolves the intent; otherwise this path never reaches
        // call().
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            mRequestSettingUiLauncher.launch(intent);
        }
    }

    /**
     * Both launchers are field initializers, so they register during construction, before the
     * fragment is created, as AndroidX requires.
     */
    private final ActivityResultLauncher<String[]> mRequestPermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionsResult);

    private final ActivityResultLauncher<Intent> mRequestSettingUiLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSettingsResult
    );

    private void onSettingsResult(ActivityResult result) {
        Context context = getContext();
        if (null != context) {
            // The result code is ignored; the call proceeds with the camera flag read from the
            // permission state on return.
            mCallingPresenter.call(
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED);
        }
    }

    private void callAfterPermissionDialog(View view) {
        // Calls with whatever camera permission is held at this moment; microphone permission is
        // not rechecked.
        mCallingPresenter.call(
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED);
    }
}
