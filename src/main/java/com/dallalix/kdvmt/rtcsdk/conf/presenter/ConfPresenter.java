/*
 * Runs one conference screen from invitation or dialing through to exit. subscribe reads the
 * view's extra bundle, registers login-state, convoking and audio-device listeners, then shows the
 * invitation or calling UI. call later runs doCall, which joins or accepts an invitation through
 * WebRtcManager; its result listener shows the password or in-conference UI and reports to caller
 * listeners taken from KdSDKHub by int keys stored in the bundle. Every way out finishes the view
 * and fires the conference-finished listener. subscribe must set mExtraBundle before any other
 * method reads it, and unSubscribe drops pending calls and releases audio listeners.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.IKdListener;
import com.dallalix.kdvmt.rtcsdk.api.KdErrorCode;
import com.dallalix.kdvmt.rtcsdk.api.KdSDKHub;
import com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdBeInvitedConfEventListener;
import com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdConfingEventListener;
import com.dallalix.kdvmt.rtcsdk.bean.KdBeInvitedConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdConfCancelResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdConfConfig;
import com.dallalix.kdvmt.rtcsdk.bean.KdConfExitResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdJoinConfParam;
import com.dallalix.kdvmt.rtcsdk.conf.ConfConstant;
import com.dallalix.kdvmt.rtcsdk.conf.ConfErrorCodeTrans;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ConfingConfig;
import com.dallalix.kdvmt.rtcsdk.conf.bean.PasswordUiParam;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.util.AudioOutput;
import com.dallalix.kdvmt.rtcsdk.util.ToastUtils;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.RtcResultCode;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;
import com.dallalix.vconf.sdk.webrtc.bean.AcceptInvitationPara;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.JoinConfPara;

/**
 * conference presenter
 */
public class ConfPresenter implements ConfContract.Presenter {

    /**
     * Delay in milliseconds that call waits before doCall runs, so 3000 means three seconds on the
     * calling UI.
     */
    public static final int CALL_DELAY_MILLIS = 3000;//呼叫会议延时时长
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * delayed calls run on that thread; unSubscribe clears its queue.
     */
    private final Handler mHandler = new Handler();
    private ConfContract.View mView;
    /**
     * Set only by a successful join or accept, so before that joinConfExit reports a null
     * conference number.
     */
    private ConfInfo mConfInfo; //会议信息
    /**
     * Holds the conference type, the join or invite parameters and the int keys used to fetch
     * caller listeners from KdSDKHub.
     */
    private Bundle mExtraBundle;
    private WebRtcManager mWebRtcManager;
    private final Application mApplication;
    private final Context mContext;
    /**
     * Non-null only while the server is waiting for a password; success, failure, timeout and
     * giving up all clear it.
     */
    private WebRtcManager.PasswordChecker mPasswordChecker;//密码校验器
    private AudioOutput.BluetoothHeadsetBroadcastReceiver mBluetoothHeadsetBroadcastReceiver;
    private AudioOutput.WiredHeadsetBroadcastReceiver mWiredHeadsetBroadcastReceiver;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;

    /**
     * The view supplies the Application and Context, and the shared WebRtcManager is looked up
     * from that Application.
     */
    public ConfPresenter(@NonNull ConfContract.View view) {
        mView = view;
        mApplication = mView.getViewApplication();
        mContext = mView.getViewContext();
        mWebRtcManager = WebRtcManager.getInstance(mApplication);
    }

    /**
     * 延时一会儿执行入会逻辑
     * @param bOpenCameraOrNot 入会时是否要打开摄像头
     */
    private void callDelayed(boolean bOpenCameraOrNot) {
        // No waiting happens here; the delay comes from postDelayed in call.
        doCall(bOpenCameraOrNot);
    }

    private void addAudioDevicesListeners() {
        mBluetoothHeadsetBroadcastReceiver = new AudioOutput.BluetoothHeadsetBroadcastReceiver();;
        mBluetoothHeadsetBroadcastReceiver.registerReceiver(mContext);
        mWiredHeadsetBroadcastReceiver = new AudioOutput.WiredHeadsetBroadcastReceiver();
        mWiredHeadsetBroadcastReceiver.registerReceiver(mContext);
        // The returned focus listener is kept so removeAudioDevicesListeners can hand the same
        // object back when abandoning focus.
        mOnAudioFocusChangeListener = AudioOutput.requestAudioFocus(mContext);
    }

    private void removeAudioDevicesListeners() {
        // The null checks cover unSubscribe after subscribe returned early on a missing bundle,
        // when no receiver was ever created.
        if(null != mBluetoothHeadsetBroadcastReceiver) {
            mBluetoothHeadsetBroadcastReceiver.unregisterReceiver(mContext);
        }
        if(null != mWiredHeadsetBroadcastReceiver) {
            mWiredHeadsetBroadcastReceiver.unregisterReceiver(mContext);
        }
        AudioOutput.abandonAudioFocus(mContext, mOnAudioFocusChangeListener);
    }

    private void addNtfListener() {
        // Registered only after a successful join or accept and bound to the view's lifecycle, so
        // server-side endings are heard only while in the conference.
        mWebRtcManager.addNtfListener((LifecycleOwner) mView, new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onFinished(int reason) {
                // The participant-limit reason also shows a toast; every reason then finishes the
                // view and reports exit reason CONF_END.
                if (reason == RtcResultCode.CONFEREE_NUM_REACH_LIMIT) {
                    ToastUtils.getInstance(mView.getViewApplication()).centerShow(mApplication.getString(R.string.kdsdk_conf_num_reach_limit));
                }
                mView.finishSelf();
                pushConfFinished(); //通知调用者该会议结束了
                joinConfExit(KdErrorCode.Exit.CONF_END);
            }
        });
    }

    private void cancelConf(int errcode) {
        // The SDK code is translated to an app code only to log its message; apart from the
        // finished listener, no caller listener is told.
        int appErrcode = ConfErrorCodeTrans.getErrorCode(errcode);
        KLog.p(2, mApplication.getString(ConfErrorCodeTrans.getStringRes(appErrcode)));
        mView.finishSelf();
        pushConfFinished();
    }


    /**
     * 离开会议
     *
     * @param reason 原因
     */
    @Override
    public void quitConfNormal(int reason) {
        // The quit result is ignored because no listener is given; the view closes at once
        // whatever the server answers.
        mWebRtcManager.quitConf(null);
        mView.finishSelf();
        pushConfFinished(); //通知调用者该会议结束了
        // CALLING_HANG_UP reports a failure to the join listener; LOGIN_STATE_CHANGED reports a
        // failure, or an exit event when no join listener is found; NORMAL reports an exit; any
        // other reason only closes and fires the finished listener.
        if (reason == KdErrorCode.Conf.CALLING_HANG_UP) {
            IKdListener listener = KdSDKHub.getInstance(mApplication).popKdListener(mExtraBundle.getInt("IKdListener"));
            if (null != listener) {
                // Here the reason is passed straight to getStringRes without
                // ConfErrorCodeTrans.getErrorCode, unlike the join failure path.
                listener.onFailed(reason, mApplication.getString(ConfErrorCodeTrans.getStringRes(reason)));
            }

        } else if (reason == KdErrorCode.Conf.LOGIN_STATE_CHANGED) {
            IKdListener listener = KdSDKHub.getInstance(mApplication).popKdListener(mExtraBundle.getInt("IKdListener"));
            if (null != listener) {
                listener.onFailed(reason, mApplication.getString(ConfErrorCodeTrans.getStringRes(reason)));
            } else {
                joinConfExit(KdErrorCode.Exit.LOGIN_STATE_CHANGED);
            }
        } else if (reason == KdErrorCode.Exit.NORMAL) {
            joinConfExit(reason);
        }
    }

    /**
     * The login state is not used; this always quits with reason 109.
     */
    private void quitConfWithoutCode(int loginState) {
        quitConfNormal(KdErrorCode.Conf.LOGIN_STATE_CHANGED);
    }

    @Override
    public ConfInfo getConfInfo() {
        return mConfInfo;
    }

    @Override
    public void endConf() {
        // Like a server-side finish, this reports exit reason CONF_END to the exit listener after
        // closing the view.
        mWebRtcManager.endConf(null);
        mView.finishSelf();
        pushConfFinished(); //通知调用者该会议结束了
        joinConfExit(KdErrorCode.Exit.CONF_END);
    }

    @Override
    public void acceptBeInvited(boolean bAgree, boolean bOpenCameraOrNot) {
        if (bAgree) {
            // Agreeing joins at once, without the CALL_DELAY_MILLIS wait that call adds.
            doCall(bOpenCameraOrNot);
        } else {
            mWebRtcManager.declineInvitation(null);
            mView.finishSelf();
            pushConfFinished(); //通知调用者该会议结束了
            // The object stored under this key must implement IKdBeInvitedConfEventListener, or
            // the cast throws.
            IKdBeInvitedConfEventListener listener = (IKdBeInvitedConfEventListener)KdSDKHub.getInstance(mApplication)
                    .popKdNtfListener(mExtraBundle.getInt("IKdBeInvitedConfEventListener"));
            if(null != listener) {
                Parcelable kdBeInvitedConfParam = mExtraBundle.getParcelable("KdBeInvitedConfParam");
                String e164 = null;
                // A missing or foreign parcelable leaves e164 null, so the cancel result carries
                // no conference number.
                if(kdBeInvitedConfParam instanceof KdBeInvitedConfParam) {
                    e164 = ((KdBeInvitedConfParam) kdBeInvitedConfParam).getE164();
                }
                listener.onCancel(new KdConfCancelResult().setConfNum(e164)
                        .setReason(KdErrorCode.BeInviteCancel.REFUSE_TO_CONF));
            }
        }
    }

    @Override
    public void call(boolean openCamera) {
        // A pending call is dropped if unSubscribe runs within the three seconds.
        mHandler.postDelayed(() -> callDelayed(openCamera), CALL_DELAY_MILLIS);
    }

    private void doCall(boolean openCamera) {
        // A missing key reads as 0 and falls to whichever case matches 0.
        int confType = mExtraBundle.getInt(ConfConstant.CONF_TYPE_KEY);
        switch (confType) {
            case ConfConstant.ConfType.JOIN_CONF:
                Parcelable param = mExtraBundle.getParcelable("KdJoinConfParam");
                // When the join parameters are missing or of another type, nothing is sent and no
                // listener is called.
                if (param instanceof KdJoinConfParam) {
                    KdJoinConfParam kdJoinConfParam = (KdJoinConfParam) param;
                    mWebRtcManager.joinConf(
                            new JoinConfPara(kdJoinConfParam.getConfE164(),
                                    openCamera,
                                    kdJoinConfParam.isApplyToBePresenter(),
                                    kdJoinConfParam.getConfPwd()),
                            getIResultListener(kdJoinConfParam.getConfConfig(), mExtraBundle.getBoolean(ConfConstant.INVITE_FUNCTION_KEY, true),
                                    mExtraBundle.getInt("IKdListener"))
                    );
                }
                break;
            case ConfConstant.ConfType.BE_INVITED_CONF:
                // An accepted invitation has no conference config and no join listener (key -1),
                // so the bottom bar uses the null-config defaults.
                mWebRtcManager.acceptInvitation(new AcceptInvitationPara(openCamera),
                        getIResultListener(null, true, -1));
                break;
            default:
                break;
        }
    }

    /**
     * The returned listener captures the config, invite flag and listener key, so results reach
     * the request that made them.
     */
    private IResultListener getIResultListener(@Nullable KdConfConfig kdConfConfig, boolean bInviteFunction, int iKdListener) {
        return new IResultListener() {
            @Override
            public void onProgress(Object data) {
                // Other progress payloads are ignored; a retried password shows the UI with
                // hasTriedInitPassword set, a first prompt with a null bundle.
                if (data instanceof WebRtcManager.PasswordChecker) {
                    mPasswordChecker = (WebRtcManager.PasswordChecker) data;
                    if (mPasswordChecker.hasTriedInitPassword()) {
                        Bundle extraBundle = new Bundle();
                        extraBundle.putParcelable("PasswordUiParam", new PasswordUiParam().setHasTriedInitPassword(true));
                        mView.showPasswordUi(extraBundle);
                    } else {
                        mView.showPasswordUi(null);
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                mPasswordChecker = null;
                if (data instanceof ConfInfo) {
                    mConfInfo = ((ConfInfo) data);
                }
                Bundle extraBundle = new Bundle();
                // With a null config this gives mute false, silence false, camera true; with a
                // config whose isMute is true and isCameraOn false it gives mute true and camera
                // false.
                extraBundle.putParcelable("ConfingConfig", new ConfingConfig().setConfingBottombarConfig(
                         null != kdConfConfig && kdConfConfig.isMute(),
                         null != kdConfConfig && kdConfConfig.isSilence(),
                         null == kdConfConfig || kdConfConfig.isCameraOn(),
                         bInviteFunction));
                mView.showConfingUi(extraBundle);
                addNtfListener();

                // The caller hears of success only after the in-conference UI is shown and the
                // conferencing listener is added.
                IKdListener listener = KdSDKHub.getInstance(mApplication).popKdListener(iKdListener);
                if (null != listener) {
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onFailed(int errcode, Object data) {
                mPasswordChecker = null;
                mView.finishSelf();
                pushConfFinished(); //通知调用者该会议结束了
                IKdListener listener = KdSDKHub.getInstance(mApplication).popKdListener(iKdListener);
                if (null != listener) {
                    // The SDK error is mapped to an app code, and the message string comes from
                    // that app code.
                    int appErrcode = ConfErrorCodeTrans.getErrorCode(errcode);
                    listener.onFailed(appErrcode, mApplication.getString(ConfErrorCodeTrans.getStringRes(appErrcode)));
                }
            }

            @Override
            public void onTimeout() {
                mPasswordChecker = null;
                mView.finishSelf();
                pushConfFinished(); //通知调用者该会议结束了
                IKdListener listener = KdSDKHub.getInstance(mApplication).popKdListener(iKdListener);
                if (null != listener) {
                    listener.onTimeout();
                }
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return (LifecycleOwner) mView;
            }
        };
    }

    @Override
    public void giveUpVerifyPwd() {
        // With no pending checker the view still closes and the finished listener still fires.
        if (null != mPasswordChecker) {
            mPasswordChecker.giveUp();
            mPasswordChecker = null;
        }
        mView.finishSelf();
        pushConfFinished(); //通知调用者该会议结束了
    }

    @Override
    public void verifyPwd(String password, IResultListener listener) {
        // With no pending checker the given listener is never called, so the caller gets no
        // answer.
        if (null != mPasswordChecker) {
            mPasswordChecker.check(password, listener);
        }
    }

    @Override
    public void subscribe() {
        mExtraBundle = mView.getExtraBundle();
        // When the bundle is missing nothing is registered and no UI is shown.
        if (null == mExtraBundle) {
            KLog.p(4, "extraBundle is none!");
            return;
        }
        // Both listeners follow the view's lifecycle; a convoking cancel is routed to cancelConf.
        mWebRtcManager.addNtfListener((LifecycleOwner) mView, new LoginStateListener(this), new WebRtcManager.ConvokingConfListener() {
            @Override
            public void onCancel(int i) {
                cancelConf(i);
            }
        });
        //其他耳机检查与蓝牙耳机监听、音频焦点监听
        AudioOutput.checkEarpieceOnOrNot(mContext);
        addAudioDevicesListeners();

        //播放音频模块初始化
        AudioOutput.audioOutputIntelligently(mContext);

        // Any type other than BE_INVITED_CONF, including a missing key, shows the calling UI.
        if (mExtraBundle.getInt(ConfConstant.CONF_TYPE_KEY) == ConfConstant.ConfType.BE_INVITED_CONF) {
            mView.showBeInvitedUi(mExtraBundle);
        } else {
            mView.showCallingUi(mExtraBundle);
        }
    }

    @Override
    public void unSubscribe() {
        // A null token removes every callback and message, so a call posted by call never fires
        // after this.
        mHandler.removeCallbacksAndMessages(null);
        //恢复可被邀请开关
        KdSDKHub.getInstance(mApplication).setBeInvitedAllow(true);
        removeAudioDevicesListeners();
    }

    /**
     * 通知调用者会议已结束
     */
    private void pushConfFinished() {
        // The key comes from CONF_FINISHED_LISTENER_KEY; a missing key reads as 0.
        IKdListener listener = KdSDKHub.getInstance(mApplication)
                .popKdListener(mExtraBundle.getInt(ConfConstant.CONF_FINISHED_LISTENER_KEY));
        if (null != listener) {
            listener.onSuccess(null);
        }
    }

    private void joinConfExit(int reason) {
        int confType = mExtraBundle.getInt(ConfConstant.CONF_TYPE_KEY);
        String keyInHub = "IKdConfingEventListener";
        // Invited conferences report through the invite listener's key, all others through the
        // conferencing listener's key.
        if (confType == ConfConstant.ConfType.BE_INVITED_CONF) {
            keyInHub = "IKdBeInvitedConfEventListener";
        }
        // Either stored object must implement IKdConfingEventListener, or the cast throws.
        IKdConfingEventListener listener = (IKdConfingEventListener)
                KdSDKHub.getInstance(mApplication).popKdNtfListener(mExtraBundle.getInt(keyInHub));
        if (null != listener) {
            listener.onExit(new KdConfExitResult().setConfNum(null == mConfInfo ? null : mConfInfo.e164).setReason(reason));
        }
    }

    /**
     * Any loginState value leads to the same LOGIN_STATE_CHANGED quit, so the caller gets either
     * the join failure or the exit event.
     */
    public void quitConf(int loginState) {
        quitConfWithoutCode(loginState);
    }
}
