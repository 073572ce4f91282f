/*
 * Pairs a presenter and a view for the outgoing-call screen. The presenter calls, with the camera
 * on or off, or hangs up. The view rings, shows the conference name, exposes the parent
 * ConfContract presenter and can request the call with permissions.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.os.Bundle;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;

/**
 * 正在呼叫UI
 *
 */
public interface CallingContract {

    interface Presenter extends IPresenter {
        void call(boolean bCameraOn);
        void hangUp();
    }

    interface View extends IView {
        void ring();
        void unRing();

        Bundle getExtraBundle();

        ConfContract.Presenter getConfPresenter();

        void setConfName(String name);

        void reqCallWithPermissions();
    }

}
