/*
 * Defines the in-conference screen. Its view places video displays in one-screen, big, small or
 * full-screen slots. Small screens can be added singly, at an index or as a list, then changed, or
 * removed by index or all at once. The view also hosts the top and bottom bars, the invite and
 * member sub-screens and the apply-list dialog. The presenter invites e164 numbers, hands the
 * presenter role to an ApplyMan and sets the conferee to attend to.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.conf.bean.ApplyMan;
import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureBundle;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.List;

/**
 * 会议中。
 *
 */
public interface ConfingContract {

    interface Presenter extends IPresenter {

        void inviteToConf(List<String> e164s);

        void changePresenter(ApplyMan applyMan);

        void setAttention(WebRtcManager.Conferee conferee);
    }

    interface View extends IView {

        void onOneScreen(WebRtcManager.Display display);

        void onBigScreen(WebRtcManager.Display display);//大屏

        void onSmallScreenAdded(WebRtcManager.Display display);

        /**
         * The index overload places the new small screen at a given position, and the list
         * overload adds several in one call.
         */
        void onSmallScreenAdded(int index, WebRtcManager.Display display);//小屏

        void onSmallScreenAdded(List<WebRtcManager.Display> display);//小屏

        /**
         * A width comes with the changed display, which must be non-null.
         */
        void onSmallScreenChanged(int width, @NonNull WebRtcManager.Display display);

        void onSmallScreenRemoved(int fraginx);

        void onSmallScreenRemovedAll();

        void onFullScreen(WebRtcManager.Display display, boolean tapped);

        void setTopAndBottombarsVisible(boolean bVisible, boolean bImmediate);//展示/隐藏顶部或者底部bar

        /**
         * Takes one initial Bundle for each bar: the first for the top bar and the second for the
         * bottom bar.
         */
        void initTopAndBottombars(Bundle topbarInitData, Bundle bottombarInitData);

        void confMembersUpdate(List<WebRtcManager.Conferee> confMembers);

        void setAttention(WebRtcManager.Conferee conferee);

        void selfIsNotPresenter();

        /**
         * Takes a single ApplyMan, so the dialog is opened for one applicant per call.
         */
        void showManageApplyListDialog(ApplyMan applyMan);

        void disManageApplyListDialog();

        Application getViewApplication();
        ConfContract.Presenter getConfPresenter();
        Bundle getExtraBundle();
        void createInviteUi(StructureBundle initParams);
        /**
         * Receives the class of the sub-fragment together with a Bundle.
         */
        void destoryedSubFragment(Class subFragmentClass, Bundle memBundle);
        void createConfMembersUi();
    }

}
