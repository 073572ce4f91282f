/*
 * Runs the bottom toolbar of an ongoing conference: it turns toolbar actions into WebRtcManager
 * calls and pushes the resulting mute, silence, camera, speaking and presenter state back to the
 * view. subscribe registers a conferencing event listener, then sets the initial state from the
 * "ConfingBottombarConfig" extra and the manager. unSubscribe cancels pending timers. Nullable
 * Boolean fields, a speak-state code, a speak-size sentinel and an apply timestamp are shared by
 * the toggles, the listener callbacks and the apply flows. Every result listener and the event
 * listener cast the view to LifecycleOwner, so the view must implement it.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.collect.Iterables;
import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.KdErrorCode;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ConfingBottombarConfig;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingBottombarContract;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureBundle;
import com.dallalix.kdvmt.rtcsdk.util.ToastUtils;
import com.dallalix.kdvmt.rtcsdk.util.dialog.IosColorfulListDialogFragment;
import com.dallalix.kdvmt.rtcsdk.util.dialog.IosNormalDialogFragment;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;
import com.dallalix.vconf.sdk.webrtc.bean.AudioMixStrategy;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.Statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 会议底部工具条
 */
public class ConfingBottombarPresenter implements ConfingBottombarContract.Presenter {

    /**
     * The view is cast to LifecycleOwner for every manager callback, so a view that does not
     * implement it fails with ClassCastException on the first such call.
     */
    private final ConfingBottombarContract.View mView;
    private final Application mApplication;
    private final WebRtcManager mWebRtcManager;
    /**
     * Null means not yet initialised: the first toggleMute reads the bundle config instead of
     * flipping. onStatistics shows the audio level only when this is non-null and false.
     */
    private Boolean mMute;
    private Boolean mSilence;
    private Boolean mCameraOn;

    /**
     * Time in milliseconds of the last presenter application. It starts at 0 and is reset to 0 by
     * cancelApplyTimer, so the 60 s gate in applyToBePresenter always passes afterwards.
     */
    private long mLastApplyTimeStamp;
    /**
     * 60 seconds: both the minimum spacing between presenter applications and the delay before the
     * timeout toast.
     */
    private static final long APPLY_TO_BE_PRESENTER_MILLIS = 60*1000;
    /**
     * Sentinel that disables updates: totalApplyToSpeakMemberNumberNtf ignores applicant counts
     * while mSpeakSize holds this value.
     */
    private final int SPEAK_SIZE_UNUPDATE = Integer.MIN_VALUE;
    /**
     * Any value other than the sentinel re-enables count updates; updateSpeakSize stores this one.
     */
    private final int SPEAK_SIZE_UPDATE = 0;
    private int mSpeakSize;
    /**
     * Holds one of the ConfingBottombarContract SPEAK_* codes and gates applyToSpeak and
     * speakSceneNtfWithoutNoScene; it is the int default 0 until the first notification.
     */
    private int mSpeakState;
    /**
     * Bound to the looper of the constructing thread; it only carries the presenter-apply timeout,
     * and removeCallbacksAndMessages(null) drops everything queued on it.
     */
    private final Handler mHandler = new Handler();

    /**
     * True while a presenter application is pending; toggleConfManageWindow passes its negation so
     * the apply entry is disabled meanwhile.
     */
    private boolean mApplyingToBePresenter;

    /**
     * Only stores references; nothing is listened to or initialised until subscribe is called.
     */
    public ConfingBottombarPresenter(ConfingBottombarContract.View view) {
        this.mView = view;
        this.mApplication = view.getViewApplication();
        this.mWebRtcManager = WebRtcManager.getInstance(mApplication);
    }

    /**
     * Posted by applyToBePresenter and run if no success arrives within 60 s; it resets the apply
     * state so the user can try again.
     */
    private void showApplyTimeoutToast() {
        ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_manager_apply_timeout));
        cancelApplyTimer();
    }

    /**
     * Keeps the field and the view in step, since later checks read mSpeakState rather than the
     * view.
     */
    private void applySpeakStateNtf(int speakState) {
        mSpeakState = speakState;
        mView.setApplySpeakState(speakState);
    }

    /**
     * Used by the presenter dialog's leave item: leaves without ending the conference, even for
     * the presenter.
     */
    private void quitConfClick(View view) {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if(null != confPresenter){
            confPresenter.quitConfNormal(KdErrorCode.Exit.NORMAL);
        }
    }

    private void cameraNtf(boolean on) {
        mCameraOn = on;
        mView.setCamera(on);
    }

    /**
     * Clears every queued callback, not only the timeout. It also zeroes the timestamp and
     * re-enables the apply entry, so a new application can be made at once.
     */
    private void cancelApplyTimer() {
        mHandler.removeCallbacksAndMessages(null);
        mLastApplyTimeStamp = 0;
        mApplyingToBePresenter = false;
        mView.setApplyManager(true);
    }

    /**
     * Only the local user's mute changes update the mute button; null and other conferees are
     * ignored.
     */
    private void confereesMuteStateChanged(WebRtcManager.Conferee conferee) {
        if(conferee == null || !conferee.isMyself()) {
            return;
        }
        muteNtf(conferee.isMuted());
    }

    /**
     * 根据角色区分视图
     * @param bViewer
     */
    private void doSelfViewerOrNot(boolean bViewer){
        // A viewer sees no mute, camera or member-list entries; any other seat shows them.
        mView.setMuteVisible(!bViewer);
        mView.setCameraVisible(!bViewer);
        mView.setConfMembersVisible(!bViewer);
    }

    /**
     * Called from the presenter's end item. If the presenter role was lost while the dialog was
     * open, it falls back to a normal quit instead of ending the conference.
     */
    private void endOrQuitConfClick(View view) {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if(null != confPresenter){
            if(selfIsPresenter()){
                confPresenter.endConf();
                return;
            }
            confPresenter.quitConfNormal(KdErrorCode.Exit.NORMAL);
        }
    }

    private void quitConfDialogClick(View view) {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if(null != confPresenter){
            confPresenter.quitConfNormal(KdErrorCode.Exit.NORMAL);
        }
    }

    /**
     * Returns a new list, so the size read by callers is a snapshot of the applicants at call
     * time.
     */
    private List<WebRtcManager.Conferee> getApplyToSpeakConferees() {
        return new ArrayList<>(mWebRtcManager.findSpeakerApplicants());
    }

    /**
     * Null when the view has no conference presenter, and callers then skip scene handling.
     */
    private ConfInfo getConfInfo() {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        return confPresenter == null ? null : confPresenter.getConfInfo();
    }

    /**
     * Depends on mMute, mCameraOn and mSilence still being null, so each toggle applies the bundle
     * config instead of flipping. Calling this after initialisation would invert the live states.
     */
    private void initConfig() {
        // 根据配置初始化静音状态
        toggleMute();
        // 根据上一页的配置调整摄像头状态
        toggleCamera();
        // 根据配置初始化闭音状态
        toggleSilence();
        initInvite();
    }

    /**
     * Without a bundle or a config of the right type, the invite button state is left untouched.
     */
    private void initInvite(){
        Bundle bundle = mView.getExtraBundle();
        if( null != bundle ) {
            Parcelable parcelable=bundle.getParcelable("ConfingBottombarConfig");
            if(parcelable instanceof  ConfingBottombarConfig){
                mView.setInvite(((ConfingBottombarConfig) parcelable).isInviteSupport());
            }
        }
    }


    /**
     * Updates only the local copy and the view; callers must have applied the change to the
     * manager already.
     */
    private void muteNtf(boolean mute) {
        mMute = mute;
        mView.setMute(mute);
    }

    /**
     * False when the manager does not know the local conferee yet; the two checks below behave the
     * same way.
     */
    private boolean selfIsPresenter() {
        WebRtcManager.Conferee myself = mWebRtcManager.findMyself();
        return myself != null && myself.isPresenter();
    }

    private boolean selfIsSpeaker() {
        WebRtcManager.Conferee myself = mWebRtcManager.findMyself();
        return myself != null && myself.isSpeaker();
    }

    private boolean selfIsViewer() {
        WebRtcManager.Conferee myself = mWebRtcManager.findMyself();
        return myself != null && myself.isAudience();
    }

    /**
     * Becoming presenter cancels any pending application and enables applicant-count updates.
     * Losing the role restores the sentinel. The applicant popup is closed in both cases.
     */
    private void selfPresenterChanged() {
        boolean isPresenter = selfIsPresenter();
        if(isPresenter){
            cancelApplyTimer();
            updateSpeakSize();
        } else {
            mSpeakSize = SPEAK_SIZE_UNUPDATE;
        }
        mView.setApplyToSpeakSizePopWindow(false,mSpeakSize);
        mView.selfIsPresenterNtf(isPresenter);
    }

    /**
     * The view is updated only on success. On failure or timeout, mMute keeps its old value, so
     * during initialisation it stays null and the next toggle reads the config again.
     */
    private void setMute(boolean mute) {
        mWebRtcManager.setMute(mute, new IResultListener() {
            @Override
            public void onSuccess(Object o) {
                muteNtf(mute);
            }
            @Override
            public void onFailed(int code, Object message) {
            }
            @Override
            public LifecycleOwner getLifecycleOwner() {
                return (LifecycleOwner) mView;
            }
            @Override
            public void onTimeout() {
            }
        });
    }

    /**
     * Stores the state for the next toggleSilence flip and mirrors it on the view.
     */
    private void silenceNtf(boolean silence) {
        mSilence = silence;
        mView.setSilence(silence);
    }

    /**
     * 主会场 发言模式切换
     * @param isHyperScale
     * @param strategy
     */
    private void speakScenceNtf(boolean isHyperScale, AudioMixStrategy strategy) {
        // Hyperscale conferences and the None or Custom strategies count as having a speaking
        // scene: the state is ALLOW if the user already speaks, otherwise IDLE. Any other strategy
        // gives NO_SCENE.
        if (isHyperScale || strategy == AudioMixStrategy.None || strategy == AudioMixStrategy.Custom) {
            applySpeakStateNtf(selfIsSpeaker() ? ConfingBottombarContract.SPEAK_ALLOW : ConfingBottombarContract.SPEAK_IDLE);
        } else {
            applySpeakStateNtf(ConfingBottombarContract.SPEAK_NO_SCENE);
        }
    }

    /**
     * 仅处理有发言场景时角色变更，无发言场景（applySpeakStateNtf = 0 ）不做处理
     */
    private void speakSceneNtfWithoutNoScene() {
        // In NO_SCENE a role change must not bring back IDLE or ALLOW; only
        // onAudioMixStrategyChanged or subscribe can leave this state.
        if (mSpeakState == ConfingBottombarContract.SPEAK_NO_SCENE) {
            return;
        }
        applySpeakStateNtf(selfIsSpeaker() ? ConfingBottombarContract.SPEAK_ALLOW : ConfingBottombarContract.SPEAK_IDLE);
    }

    /**
     * Example: a presenter with mSpeakSize 0 receives 3, so mSpeakSize becomes 3 and both bars are
     * shown. Receiving 0 closes the popup with size 0. A non-presenter holds the sentinel, so the
     * count is dropped.
     */
    private void totalApplyToSpeakMemberNumberNtf(int number) {
        if(mSpeakSize ==  SPEAK_SIZE_UNUPDATE){
            return;
        }
        mSpeakSize = number;
        if(number > 0){
            mView.setTopAndBottombarsVisible(true,true);
        }else {
            mView.setApplyToSpeakSizePopWindow(false,mSpeakSize);
        }
    }

    @Override
    public void applyToBePresenter() {
        // Passes only when more than 60000 ms have elapsed since the last application. With the
        // field at 0 the first call passes. A call 30000 ms after an application gives 30000 -
        // 60000 < 0 and is ignored silently.
        if (System.currentTimeMillis()-mLastApplyTimeStamp-APPLY_TO_BE_PRESENTER_MILLIS > 0){
            mApplyingToBePresenter = true;
            // Only onSuccess is handled here. A failure leaves the timer running until the timeout
            // toast resets the state.
            mWebRtcManager.applyToBePresenter(new IResultListener() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_transfer_ntf));
                    selfPresenterChanged();
                    speakSceneNtfWithoutNoScene();
                }
                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return (LifecycleOwner) mView;
                }
            });
            // Stamped after the request is sent, so repeated taps within 60 s send nothing.
            mLastApplyTimeStamp = System.currentTimeMillis();
            // If selfPresenterChanged does not cancel this first, the timeout toast appears and
            // the apply entry is re-enabled.
            mHandler.postDelayed(() -> {
                showApplyTimeoutToast();
            },APPLY_TO_BE_PRESENTER_MILLIS);
        }
    }

    @Override
    public void applyToSpeak() {
        // Applying is only allowed from IDLE; ING, ALLOW and NO_SCENE are rejected with a log
        // line.
        if (mSpeakState != ConfingBottombarContract.SPEAK_IDLE) {
            KLog.p(4,"applyToSpeak failed!");
            return;
        }
        ToastUtils.getInstance(mApplication).centerShow(mApplication.getResources().getString(R.string.kdsdk_conf_speak_apply_ing));
        // Set before the request so that a second tap is rejected while the first one is pending.
        mSpeakState = ConfingBottombarContract.SPEAK_ING;
        mView.setApplySpeakState(ConfingBottombarContract.SPEAK_ING);
        mWebRtcManager.applyToSpeak(new IResultListener() {
            @Override
            public void onSuccess(Object o) {
                // Each callback checks that the state is still ING. A scene or role notification
                // that arrives first makes a late result a no-op.
                if (mSpeakState != ConfingBottombarContract.SPEAK_ING) {
                    return;
                }
                applySpeakStateNtf(ConfingBottombarContract.SPEAK_ALLOW);
                ToastUtils.getInstance(mApplication).centerShow(mApplication.getResources().getString(R.string.kdsdk_conf_speak_apply_success));
                // Permission to speak also unmutes the microphone, via the asynchronous setMute.
                setMute(false);
            }
            @Override
            public void onFailed(int code, Object message) {
                if (mSpeakState != ConfingBottombarContract.SPEAK_ING) {
                    return;
                }
                applySpeakStateNtf(ConfingBottombarContract.SPEAK_IDLE);
                ToastUtils.getInstance(mApplication).centerShow(mApplication.getResources().getString(R.string.kdsdk_conf_speak_apply_refuse));
            }
            @Override
            public LifecycleOwner getLifecycleOwner() {
                return (LifecycleOwner) mView;
            }
            @Override
            public void onTimeout() {
                if (mSpeakState != ConfingBottombarContract.SPEAK_ING) {
                    return;
                }
                applySpeakStateNtf(ConfingBottombarContract.SPEAK_IDLE);
                ToastUtils.getInstance(mApplication).centerShow(mApplication.getResources().getString(R.string.kdsdk_conf_speak_apply_refuse));
            }
        });
    }

    @Override
    public void confMembersClick() {
        // Opening the member list stops applicant-count updates and closes the popup until
        // updateSpeakSize or a presenter change enables them again.
        mSpeakSize = SPEAK_SIZE_UNUPDATE;
        mView.setApplyToSpeakSizePopWindow(false,SPEAK_SIZE_UNUPDATE);
        mView.createConfMembersUi();
    }

    @Override
    public void exitConf() {
        // The presenter gets three choices (leave, end conference, cancel); everyone else gets a
        // plain confirmation to leave.
        if(selfIsPresenter()){
            IosColorfulListDialogFragment.ItemContent exitConf = new IosColorfulListDialogFragment.ItemContent(IosColorfulListDialogFragment.BLUE, R.string.kdsdk_out_of_conf, v -> quitConfClick(v));
            IosColorfulListDialogFragment.ItemContent endConf = new IosColorfulListDialogFragment.ItemContent(IosColorfulListDialogFragment.WARN, R.string.kdsdk_end_conf, v -> endOrQuitConfClick(v));
            IosColorfulListDialogFragment.ItemContent cancel = new IosColorfulListDialogFragment.ItemContent(IosColorfulListDialogFragment.BLUE, R.string.kdsdk_cancel, null);
            IosColorfulListDialogFragment.showNow(mView.getViewFragmentManager(), "endConfTag", null
                    , mApplication.getString(R.string.kdsdk_end_conf_msg), new IosColorfulListDialogFragment.ItemContent[]{exitConf, endConf, cancel});
        }else {
            IosNormalDialogFragment.showNow(mView.getViewFragmentManager(), "quitConfTag", null
                    , mApplication.getString(R.string.kdsdk_exit_conf_tip),null
                    , view -> quitConfDialogClick(view), false);
        }
    }

    @Override
    public void inviteClick() {
        // E164 numbers of the returned conferees are passed as disabled choices, so current
        // members cannot be picked again in the multi-choice invite screen.
        List<WebRtcManager.Conferee> existConferees = mWebRtcManager.getConferees(true,false);
        List<String> existConfereesE164 = new ArrayList<>();
        for (WebRtcManager.Conferee conferee : existConferees) {
            existConfereesE164.add(conferee.getE164());
        }
		//邀请
        mView.createInviteUi(new StructureBundle()
                .setMode(StructureBundle.MULTICHOICE)
                .setCheckDisableE164s(existConfereesE164));

    }
    @Override
    public void subscribe() {
        // Registered with the view as lifecycle owner; every callback below only updates this
        // presenter's fields and the view.
        mWebRtcManager.addNtfListener((LifecycleOwner) mView, new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onMySeatChanged(boolean isViewer) {
                doSelfViewerOrNot(isViewer);
            }
            @Override
            public void onConfereeMuteStateChanged(WebRtcManager.Conferee conferee) {
                confereesMuteStateChanged(conferee);
            }
            @Override
            public void onConfereeSilenceStateChanged(WebRtcManager.Conferee conferee) {
                silenceNtf(conferee.isSilenced());
            }
            @Override
            public void onStatistics(Statistics statistics) {
                // The own entry is found by matching the conferee id. The level is shown only when
                // that entry exists and the microphone is known to be unmuted.
                WebRtcManager.Conferee myself = mWebRtcManager.findMyself();
                Statistics.ConfereeRelated data = myself == null ? null : Iterables.find(statistics.confereeRelated,
                        confereeRelated -> confereeRelated != null && myself.getId().equals(confereeRelated.confereeId), null);
                if (data != null && mMute != null && !mMute) {
                    Statistics.AudioInfo audioInfo = data.audioInfo;
                    if (audioInfo != null) {
                        mView.setAudioLevel(audioInfo.audioLevel);
                    }
                }
            }
            @Override
            public void onPresenterChanged(WebRtcManager.Conferee oldPresenter, WebRtcManager.Conferee newPresenter) {
                boolean mine = false;
                // Presenter state is recomputed only when the local user gains or loses the role;
                // otherwise only the speak state is refreshed.
                if ((oldPresenter != null && oldPresenter.isMyself()) || (newPresenter != null && newPresenter.isMyself())) mine = true;
                if (mine){
                    selfPresenterChanged();
                }
                /*
                *直播模式下,主持人变化时也要重新设置发言状态
                 */
                speakSceneNtfWithoutNoScene();
            }
            @Override
            public void onAudioMixStrategyChanged(AudioMixStrategy oldStrategy, AudioMixStrategy newStrategy) {
                // Without conference info the hyperscale flag is unknown, so the strategy change
                // is ignored.
                ConfInfo confInfo = getConfInfo();
                if (confInfo != null) {
                    speakScenceNtf(confInfo.isHyperscale, newStrategy);
                }
            }
            @Override
            public void onApplyToSpeak(WebRtcManager.Conferee applicant) {
                // The count is fetched fresh from the manager on each application instead of being
                // incremented, so it stays correct if applicants leave.
                totalApplyToSpeakMemberNumberNtf(getApplyToSpeakConferees().size());
            }
            @Override
            public void onSpeakersAdded(List<WebRtcManager.Conferee> speakers) {
                // One refresh is enough, so the loop stops at the first entry that is the local
                // user; the removed list below is handled the same way.
                for (WebRtcManager.Conferee speaker : speakers) {
                    if (speaker.isMyself()) {
                        speakSceneNtfWithoutNoScene();
                        break;
                    }
                }
            }
            @Override
            public void onSpeakersRemoved(List<WebRtcManager.Conferee> speakers) {
                for (WebRtcManager.Conferee speaker : speakers) {
                    if (speaker.isMyself()) {
                        speakSceneNtfWithoutNoScene();
                        break;
                    }
                }
            }
        });

        // Runs after the listener is registered, so notifications caused by the initial toggles
        // reach it.
        initConfig();

        ConfInfo info = getConfInfo();
        if ( info != null ) {
            speakScenceNtf(info.isHyperscale, info.audioMixStrategy);
        }
        // Seat visibility is set once here from the current role; later changes arrive through
        // onMySeatChanged.
        doSelfViewerOrNot(selfIsViewer());
        // For a presenter mSpeakSize still holds its default 0, not the sentinel, so the count is
        // applied; non-presenters get the sentinel.
        if ( selfIsPresenter() ) {
            totalApplyToSpeakMemberNumberNtf(getApplyToSpeakConferees().size());
        } else {
            mSpeakSize = SPEAK_SIZE_UNUPDATE;
            mView.setApplyToSpeakSizePopWindow(false, SPEAK_SIZE_UNUPDATE);
        }
        // Runs after the count above: for a presenter it cancels any timer, sets mSpeakSize to 0
        // and closes the popup again.
        selfPresenterChanged();
    }
    @Override
    public void toggleCamera() {
        // The first call applies the camera state from the config. Without a config it just
        // mirrors the manager without changing it. Later calls flip the state, and the view
        // updates at once because setCameraEnable takes no callback.
        Boolean cameraOn = mCameraOn;
        if(null == cameraOn){
            Bundle bundle = mView.getExtraBundle();
            if( null != bundle ) {
                Parcelable parcelable=bundle.getParcelable("ConfingBottombarConfig");
                if(parcelable instanceof  ConfingBottombarConfig){
                    boolean on = ((ConfingBottombarConfig) parcelable).isCameraOn();
                    mWebRtcManager.setCameraEnable(on);
                    cameraNtf(on);
                    return;
                }
            }
            cameraNtf(mWebRtcManager.isCameraEnabled());
            return;
        }
        mWebRtcManager.setCameraEnable(!cameraOn);
        cameraNtf(!mCameraOn);
    }
    @Override
    public void toggleConfManageWindow() {
        // The first flag selects the presenter layout; the second allows applying only when no
        // application is pending.
        mView.toggleConfManageWindow(selfIsPresenter(),!mApplyingToBePresenter);
    }
    @Override
    public void toggleMute() {
        // The first call with a config goes through setMute, so mMute stays null until that call
        // succeeds.
        Boolean mute = mMute;
        if(null == mute){
            Bundle bundle = mView.getExtraBundle();
            if( null != bundle ) {
                Parcelable parcelable=bundle.getParcelable("ConfingBottombarConfig");
                if(parcelable instanceof  ConfingBottombarConfig){
                    boolean on = ((ConfingBottombarConfig) parcelable).isMute();
                    setMute(on);
                    return;
                }
            }
            muteNtf(mWebRtcManager.isMuted());
            return;
        }
        setMute(!mute);
    }
    @Override
    public void toggleSilence() {
        // Follows the same first-call logic as toggleMute, and silence only changes in the view
        // after the manager reports success.
        Boolean silence = mSilence;
        if(null == silence){
            Bundle bundle = mView.getExtraBundle();
            if( null != bundle ) {
                Parcelable parcelable=bundle.getParcelable("ConfingBottombarConfig");
                if(parcelable instanceof  ConfingBottombarConfig){
                    boolean on = ((ConfingBottombarConfig) parcelable).isSilence();
                    mWebRtcManager.setSilence(on, new IResultListener() {
                        @Override
                        public void onSuccess(Object o) {
                            silenceNtf(on);
                        }
                        @Override
                        public void onFailed(int code, Object message) {
                        }
                        @Override
                        public LifecycleOwner getLifecycleOwner() {
                            return (LifecycleOwner) mView;
                        }
                        @Override
                        public void onTimeout() {
                        }
                    });
                    return;
                }
            }
            silenceNtf(mWebRtcManager.isSilenced());
            return;
        }
        // Captures the old value, so a success after another change still stores the negation of
        // the value seen at call time.
        mWebRtcManager.setSilence(!silence, new IResultListener() {
            @Override
            public void onSuccess(Object o) {
                silenceNtf(!silence);
            }
            @Override
            public void onFailed(int code, Object message) { }
            @Override
            public LifecycleOwner getLifecycleOwner() {
                return (LifecycleOwner) mView;
            }
            @Override
            public void onTimeout() {
            }
        });
    }
    @Override
    public void unSubscribe() {
        // Drops the pending presenter-apply timeout so it cannot fire after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public void updateSpeakSize() {
        // Any non-sentinel value re-enables totalApplyToSpeakMemberNumberNtf; the next applicant
        // count overwrites this 0.
        mSpeakSize = SPEAK_SIZE_UPDATE;
    }
}
