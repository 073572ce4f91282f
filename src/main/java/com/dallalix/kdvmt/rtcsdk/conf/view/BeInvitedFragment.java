/*
 * Shows an incoming invitation with a waiting animation, the conference title and accept and
 * refuse buttons; BeInvitedPresenter drives ringing through ring() and unRing(). Accepting first
 * deals with microphone and camera permission: it accepts at once, runs the system permission
 * request, or shows a dialog that either accepts as is or opens the app's settings page. Each path
 * that completes ends in acceptBeInvited(true, flag), where the flag is true when camera
 * permission is not granted. Refusing calls acceptBeInvited(false, false). The presenter is
 * created in initData and released in onDestroyView.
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
import com.dallalix.kdvmt.rtcsdk.conf.contract.BeInvitedContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.BeInvitedPresenter;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;
import com.dallalix.kdvmt.rtcsdk.util.dialog.IosNormalDialogFragment;

import java.util.Map;

public class BeInvitedFragment extends TTAbsFragment implements BeInvitedContract.View {

    private BeInvitedContract.Presenter mBeInvitedPresenter;
    private ImageView mIvWaitting;
    private TextView mTvTitle;
    private ImageView mIvRsp;
    private ImageView mIvRefuse;
    private Context mContext;
    private ConfRingPlayer mConfRingPlayer;

    public BeInvitedFragment() {
        super(R.layout.kdsdk_fragment_be_invited);
    }

    @Override
    public ConfContract.Presenter getConfPresenter() {
        // Returns the host activity's presenter only when the activity implements
        // ConfContract.View. Before attach, getActivity() is null, so this returns null.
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
        mBeInvitedPresenter = new BeInvitedPresenter(this);
        mBeInvitedPresenter.subscribe();
    }

    @Override
    public void initListener() {
        mIvRsp.setOnClickListener(new View.OnClickListener() {
            // Lets only the first tap start the accept flow. It is never reset, so later taps do
            // nothing even if that flow ends without accepting.
            private boolean clicked;
            @Override
            public void onClick(View v) {
                if (clicked) {
                    return;
                }
                clicked = true;
                acceptBeInvitedBefore();
            }
        });
        mIvRefuse.setOnClickListener(this::refuseBeInvited);
    }

    @Override
    public void initView(View rootView) {
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mIvRsp = (ImageView) rootView.findViewById(R.id.iv_response);
        mIvRefuse = (ImageView) rootView.findViewById(R.id.iv_refuse);
        mIvWaitting = (ImageView) rootView.findViewById(R.id.iv_waitting);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Changes the requested orientation only when it differs from sensor portrait.
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }

        windowAddFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBeInvitedPresenter.unSubscribe();
    }

    @Override
    public void setConfName(String confName) {
        mTvTitle.setText(confName);
    }

    @Override
    public void ring() {
        // Without an attached context no ringtone starts. Each call builds a new player, and only
        // the latest is held for unRing().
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

    private void acceptBeInvitedBefore() {
        Context context = getContext();
        if (null == context) {
            return;
        }

        // A direct accept needs both microphone and camera granted; with either missing, the
        // request or dialog path runs.
        boolean hasPermissions = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (hasPermissions) {
            mBeInvitedPresenter.acceptBeInvited(true, false);
        } else {
            // The rationale check is false both before the user was ever asked and after they
            // chose not to be asked again; in that case the system request is launched. When it is
            // true for either permission, the explanatory dialog is shown instead.
            boolean showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (!showRequestPermissionRationale) {
                mRequestPermissionsLauncher.launch(new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA});
            } else {
                String appName = AndroidApiUtils.getAppName(context);
                // A null or empty app label falls back to a generic string, so the hint text
                // always gets a name.
                if (TextUtils.isEmpty(appName)) {
                    appName = getString(R.string.kdsdk_app_self);
                }
                IosNormalDialogFragment.showNow(
                        getChildFragmentManager(),
                        "",
                        getString(R.string.kdsdk_permission_title),
                        getString(R.string.kdsdk_camera_and_record_audio_hint, appName),
                        this::acceptAfterPermissionDialog,
                        aView -> openAppSettings(context, aView),
                        false);
            }
        }
    }

    private void refuseBeInvited(View view) {
        mBeInvitedPresenter.acceptBeInvited(false, false);
    }

    private void acceptBeInvited(View view) {
        // The flag is computed from the camera permission held right now; microphone permission is
        // not rechecked here.
        mBeInvitedPresenter.acceptBeInvited(true,
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        );
    }

    private void acceptAfterPermissionDialog(View view) {
        acceptBeInvited(view);
    }

    /**
     * Registered as a field initializer, so it happens during construction; AndroidX requires
     * result launchers to be registered before the fragment is created.
     */
    private final ActivityResultLauncher<String[]> mRequestPermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionsResult);

    private void onPermissionsResult(Map<String, Boolean> results) {
        if (null != mBeInvitedPresenter) {
            // Only the camera entry is read; a missing or false entry passes true. For example,
            // {RECORD_AUDIO=false, CAMERA=true} still accepts with the flag false.
            Boolean cameraPermButNo = results.get(Manifest.permission.CAMERA);
            mBeInvitedPresenter.acceptBeInvited(true,
                    null == cameraPermButNo || !cameraPermButNo
            );
        }
    }

    private void openAppSettings(Context context, View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse("package:" + getContext().getPackageName()));
        // Settings open only when some activity resolves the intent; otherwise nothing is launched
        // and this path makes no accept call.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            mRequestSettingUiLauncher.launch(intent);
        }
    }

    private final ActivityResultLauncher<Intent> mRequestSettingUiLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSettingsResult
    );

    private void onSettingsResult(ActivityResult result) {
        Context context = getContext();
        // The result code is ignored. On return, the invitation is accepted with the camera flag
        // recomputed from the current permission state.
        if (null != context) {
            acceptBeInvited(null);
        }
    }
}
