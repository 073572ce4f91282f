/*
 * Defines the top-level conference presenter and its host view. The presenter covers the whole
 * session: calling, verifying or abandoning a join password, accepting an invitation, ending or
 * leaving, and reporting ConfInfo. The view switches among the password, calling, invited and
 * in-conference screens, giving each an initial Bundle. The sub-screen contracts reach this
 * presenter through their getConfPresenter methods.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;

/**
 * 会议MVP接口。
 */
public interface ConfContract {

    interface Presenter extends IPresenter {

        void call(boolean bCameraOn);//呼叫
        /**
         * 验证入会密码。
         * <p>
         * async.
         *
         * @param pwd 入会密码
         */
        void verifyPwd(String pwd, IResultListener iResultListener);

        void giveUpVerifyPwd();

        void acceptBeInvited(boolean bCameraOn, boolean bMute);

        void endConf();//挂会

        void quitConfNormal(int reason);//退出会议

        ConfInfo getConfInfo();//获取会议信息
    }

    interface View extends IView {
        Bundle getExtraBundle();
        void showPasswordUi(Bundle initParams);
        void showCallingUi(Bundle initParams);
        void showBeInvitedUi(Bundle initParams);
        void showConfingUi(Bundle initParams);

        Application getViewApplication();
        Context getViewContext();

        void finishSelf();

        Presenter getPresenter();
    }

}
