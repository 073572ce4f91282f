/*
 * Keeps the conference member view in step with the WebRtcManager. subscribe registers a listener
 * tied to the view's lifecycle, sets the total count from the conference info, and pushes the
 * current conferee list. Joins, single leaves and group leaves all re-read the whole list, while
 * total-count changes are passed straight to the view. The view must also be a LifecycleOwner,
 * since subscribe casts it, and unSubscribe does nothing.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfMembersContract;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;

import java.util.Set;

public class ConfMembersPresenter implements ConfMembersContract.Presenter {

    private final WebRtcManager mWebRtcManager;
    private ConfMembersContract.View mView;

    private final Application mApplication;

    public ConfMembersPresenter(ConfMembersContract.View view) {
        mView = view;
        mApplication = view.getViewApplication();
        // The manager is obtained through the application taken from the view.
        mWebRtcManager = WebRtcManager.getInstance(mApplication);
    }

    private void confMembersUpdate() {
            // Reads the full list on every event, so the handlers need not track which conferee
            // changed.
            mView.confMembersUpdate(mWebRtcManager.getConferees(true, false));
    }

    private ConfInfo getConfInfo() {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        // Returns null when the view has no conference presenter, and subscribe then skips the
        // initial total.
        if (null == confPresenter) {
            return null;
        } else {
            return confPresenter.getConfInfo();
        }
    }

    @Override
    public void finishSelf() {
        mView.finishSelf();
    }

    @Override
    public void subscribe() {
        // The cast throws ClassCastException if the view is not a LifecycleOwner.
        mWebRtcManager.addNtfListener((LifecycleOwner) mView, new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onConfereeJoined(WebRtcManager.Conferee conferee) {
                confMembersUpdate();
            }

            @Override
            public void onConfereeLeft(WebRtcManager.Conferee conferee) {
                confMembersUpdate();
            }

            @Override
            public void onConfereesLeft(Set<WebRtcManager.Conferee> conferees) {
                confMembersUpdate();
            }

            @Override
            public void onTotalConfereeNumberChanged(int realConfereeNumber) {
                mView.setTotalConfereeNumber(realConfereeNumber);
            }
        });

        // Sets the total before any change event has arrived.
        ConfInfo confInfo = getConfInfo();
        if (null != confInfo) {
            mView.setTotalConfereeNumber(confInfo.allConfereesNum);
        }

        // The list is pushed once after the listener is registered, and later events refresh it.
        confMembersUpdate();
    }

    @Override
    public void unSubscribe() {
    }
}
