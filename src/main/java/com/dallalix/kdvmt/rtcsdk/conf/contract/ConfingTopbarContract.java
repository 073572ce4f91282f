/*
 * Pairs a presenter and a view for the in-conference top bar. The presenter switches the camera
 * and supplies the conference name and number, while the view shows or hides the camera-switch
 * control and reaches the parent ConfContract presenter.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.app.Application;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;

/**
 *
 * 会议顶部bar。
 *
 */
public interface ConfingTopbarContract {

    interface Presenter extends IPresenter {

        void switchCamera();

        String getConfName();

        String getConfNum();

    }

    interface View extends IView {

        Application getViewApplication();

        ConfContract.Presenter getConfPresenter();

        void setCameraSwitchVisible(boolean bVisible);

    }

}
