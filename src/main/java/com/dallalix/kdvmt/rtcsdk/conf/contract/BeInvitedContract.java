/*
 * Pairs a presenter and a view for the incoming-invitation screen. The view rings, shows the
 * conference name and exposes its extras and the parent ConfContract presenter, while the
 * presenter accepts the invitation.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.os.Bundle;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;

/**
 * 被邀请Ui：响铃+显示会议名+两个选择按钮。
 *
 */
public interface BeInvitedContract {

    interface Presenter extends IPresenter {
        void acceptBeInvited(boolean myCameraOn, boolean myMicMuted);
    }

    interface View extends IView {
        void ring();
        void unRing();

        Bundle getExtraBundle();

        ConfContract.Presenter getConfPresenter();

        void setConfName(String name);
    }

}
