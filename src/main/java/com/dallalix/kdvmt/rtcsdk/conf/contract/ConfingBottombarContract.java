/*
 * Defines the in-conference bottom bar. The presenter handles the bar's button actions, including
 * speak and presenter requests, and the view reflects the resulting states as buttons, pop-ups and
 * an audio level. The view also opens the invite and member sub-screens and supplies a
 * FragmentManager. Speaking status is one of the int constants below, and parameters marked
 * @SpeakState take those values.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureBundle;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 会议底部bar。
 *
 */
public interface ConfingBottombarContract {
    /**
     *
     * 是否处于申请发言状态：0：未处于申请发言场景；1：表示空闲；2：表示处于申请发言中。
     *
     */
    int SPEAK_NO_SCENE = 0;
    int SPEAK_IDLE = 1;
    int SPEAK_ING = 2;

    /**
     * This value lies outside the 0 to 2 apply-to-speak sequence described above.
     */
    int SPEAK_ALLOW = 3;//允许发言

    /**
     * SOURCE retention drops this annotation at compile time, so it only documents which ints are
     * expected, and nothing checks them at runtime.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @interface SpeakState {
    }

    interface Presenter extends IPresenter {

        void toggleMute();

        void toggleSilence();

        void inviteClick();

        void toggleCamera();

        void exitConf();

        void confMembersClick();

        void updateSpeakSize();

        void applyToSpeak();

        void applyToBePresenter();

        void toggleConfManageWindow();

    }

    interface View extends IView {

        Application getViewApplication();

        ConfContract.Presenter getConfPresenter();

        void setMuteVisible(boolean bVisible);

        void setApplyToSpeakSizePopWindow(boolean bVisible);

        /**
         * This overload also takes a string resource id for the pop-up's text.
         */
        void setApplyToSpeakSizePopWindow(boolean bVisible, int stringRes);

        /**
         * bShow opens or closes the manage window, and the second flag controls the apply-to-speak
         * animation.
         */
        void toggleConfManageWindow(boolean bShow, boolean bApplyToSpeakAnimation);

        void setApplyManager(boolean apply);

        void setMute(boolean mute);

        void setSilence(boolean silence);

        void setCamera(boolean camera);

        void setCameraVisible(boolean show);

        void setInvite(boolean invite);

        /**
         * Callers pass one of the SPEAK_ constants declared above.
         */
        void setApplySpeakState(@SpeakState int applySpeakState);

        Bundle getExtraBundle();

        void createInviteUi(StructureBundle initBundle);

        void createConfMembersUi();

        void setConfMembersVisible(boolean bVisible);

        void destroyedConfMembersUi();

        void setAudioLevel(int  level);

        FragmentManager getViewFragmentManager();

        void selfIsPresenterNtf(boolean presenter);

        /**
         * Has the same signature as ConfingContract.View.setTopAndBottombarsVisible, whose comment
         * describes showing or hiding the top or bottom bar.
         */
        void setTopAndBottombarsVisible(boolean visible, boolean immediate);
    }

}
