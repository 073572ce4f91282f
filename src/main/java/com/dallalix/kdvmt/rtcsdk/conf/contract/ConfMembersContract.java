/*
 * Pairs a presenter and a view for the conference member list screen. The view receives the total
 * participant count and lists of WebRtcManager.Conferee and can reach the parent ConfContract
 * presenter, and both sides can close the screen through finishSelf.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.List;

/**
 * 会议成员列表的UI。
 *
 */
public interface ConfMembersContract {

    interface Presenter extends IPresenter {
        void finishSelf();

    }

    interface View extends IView {


        Application getViewApplication();

        ConfContract.Presenter getConfPresenter();

        void setTotalConfereeNumber(int totalConfereNumber);

        /**
         * The list is annotated non-null, so an empty list stands for no members.
         */
        void confMembersUpdate(@NonNull List<WebRtcManager.Conferee> confMembers);

        void finishSelf();


    }

}
