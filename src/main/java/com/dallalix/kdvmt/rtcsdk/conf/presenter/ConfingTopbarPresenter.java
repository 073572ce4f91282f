/*
 * Drives the in-conference top bar. It reads the conference number and title from the host
 * activity's conference presenter and forwards camera switches to the WebRtcManager. It also shows
 * or hides the camera-switch control depending on whether the local participant sits in the
 * audience. subscribe() registers for seat-change events and then applies the current seat state
 * at once, so the control is right before any event arrives.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.Manifest;

import androidx.annotation.RequiresPermission;
import androidx.lifecycle.LifecycleOwner;

import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingTopbarContract;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;

public class ConfingTopbarPresenter implements ConfingTopbarContract.Presenter {

    private ConfingTopbarContract.View mView;
    private final WebRtcManager mWebRtcManager;


    public ConfingTopbarPresenter(ConfingTopbarContract.View view) {
        this.mView = view;
        mWebRtcManager = WebRtcManager.getInstance(view.getViewApplication());
    }

    /**
     * The annotation is a lint contract: callers must already hold camera permission before
     * invoking this.
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    @Override
    public void switchCamera() {
        mWebRtcManager.switchCamera();
    }

    @Override
    public String getConfNum() {
        // Yields an empty string, not null, when the host has no conference presenter or no
        // conference info yet; getConfName follows the same rule.
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (confPresenter == null) {
            return "";
        }
        ConfInfo confInfo = confPresenter.getConfInfo();
        if (confInfo == null) {
            return "";
        }
        return confInfo.e164;
    }

    @Override
    public String getConfName() {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (confPresenter == null) {
            return "";
        }
        ConfInfo confInfo = confPresenter.getConfInfo();
        if (confInfo == null) {
            return "";
        }
        return confInfo.title;
    }

    @Override
    public void subscribe() {
        // The view is cast to LifecycleOwner, so it must implement it or this throws
        // ClassCastException; the listener is tied to that owner's lifecycle.
        mWebRtcManager.addNtfListener((LifecycleOwner) mView, new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onMySeatChanged(boolean amAudience) {
                doSelfViewerOrNot(amAudience);
            }
        });
        doSelfViewerOrNot(selfIsViewer());
    }

    @Override
    public void unSubscribe() {

    }

    private void doSelfViewerOrNot(boolean amAudience) {
        // 观众不需要摄像头，隐藏摄像头切换
        mView.setCameraSwitchVisible(!amAudience);
    }

    public boolean selfIsViewer() {
        WebRtcManager.Conferee myself = mWebRtcManager.findMyself();
        // If the local participant is not found yet, they count as not in the audience, so the
        // camera switch stays visible.
        if (myself == null) {
            return false;
        }

        return myself.isAudience();
    }

}
