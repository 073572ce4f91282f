/*
 * Shows the conference top bar: a camera switch button, visible only when the CAMERA permission is
 * granted, and a Chronometer title with the conference name, number and elapsed time.
 * ConfingTopbarPresenter is created and subscribed in initData and unsubscribed in onDestroyView;
 * it supplies the name and number and performs the camera switch. The timer starts in initData and
 * stops in onDestroyView.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;

import androidx.core.content.ContextCompat;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingTopbarContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.ConfingTopbarPresenter;

public class ConfingTopbarFragment
        extends TTAbsFragment
        implements ConfingTopbarContract.View {

    private View mIvCameraSwitch;
    private ConfingTopbarContract.Presenter mConfingTopbarPresenter;
    private Chronometer mCConfTitle;

    public ConfingTopbarFragment() {
        super(R.layout.kdsdk_fragment_confing_top_bar);
    }

    @Override
    public void initView(View rootView) {
        mCConfTitle = rootView.findViewById(R.id.c_conf_title);
        mIvCameraSwitch = rootView.findViewById(R.id.iv_camera_switch);
    }

    @Override
    public void initData() {
        // Pads the view by the status bar height; the button starts visible only when camera
        // permission is granted.
        addStatusBarHeight();
        mIvCameraSwitch.setVisibility(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? View.VISIBLE : View.GONE);
        mConfingTopbarPresenter = new ConfingTopbarPresenter(this);
        mConfingTopbarPresenter.subscribe();
        confTitleStart();
    }

    @Override
    public void initListener() {
        mIvCameraSwitch.setOnClickListener(this::onCameraSwitchClicked);
    }

    /**
     * Stops the ticking that calls the presenter, then unsubscribes it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mCConfTitle.stop();
        mConfingTopbarPresenter.unSubscribe();
    }

    @Override
    public ConfContract.Presenter getConfPresenter() {
        Activity activity = getActivity();
        if (activity instanceof ConfContract.View) {
            return ((ConfContract.View) activity).getPresenter();
        }
        return null;
    }

    @Override
    public Application getViewApplication() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return activity.getApplication();
    }

    /**
     * Without camera permission the call does nothing, so the button keeps the state set in
     * initData.
     */
    @Override
    public void setCameraSwitchVisible(boolean visible) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            mIvCameraSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void onCameraSwitchClicked(View view) {
        mConfingTopbarPresenter.switchCamera();
    }

    /**
     * The visible frame's top is the height taken by the status bar, so a rect.top of 63 gives a
     * top padding of 63 pixels. A missing view, activity or window leaves the padding unchanged.
     */
    private void addStatusBarHeight() {
        View view = getView();
        if (view == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        view.setPadding(0, rect.top, 0, 0);
    }

    /**
     * The base is the time of this call, so the clock counts from when the bar starts, not from
     * when the conference began. The listener replaces the default text on every tick.
     */
    public void confTitleStart() {
        mCConfTitle.setOnChronometerTickListener(chronometer -> {
            updateConfTime(chronometer);
        });
        mCConfTitle.setBase(SystemClock.elapsedRealtime());
        mCConfTitle.start();
    }

    /**
     * Splits elapsed milliseconds into zero-padded hours, minutes and seconds. For example,
     * 3725000 ms gives h=1, m=125000/60000=2 and s=5000/1000=5, shown as "01:02:05". Hours do not
     * wrap at 24.
     */
    private void updateConfTime(Chronometer chronometer) {
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        int h = (int) (time / 3600000);
        int m = (int) (time - h * 3600000) / 60000;
        int s = (int) (time - h * 3600000 - m * 60000) / 1000;
        String hh = h < 10 ? "0" + h : h + "";
        String mm = m < 10 ? "0" + m : m + "";
        String ss = s < 10 ? "0" + s : s + "";
        String timeFormat = hh + ":" + mm + ":" + ss;
        chronometer.setText(mConfingTopbarPresenter.getConfName() + " (" + mConfingTopbarPresenter.getConfNum() + ") " + timeFormat);
    }
}
