/*
 * Keeps one hub that starts the SDK, logs in to the platform and then to the conference service,
 * queries and creates conferences, and opens ConfActivity to join a conference or take an
 * invitation. Manager results arrive as IResultListener callbacks, and the inner Forwarder classes
 * turn failure codes into SDK codes and text before passing them to an optional IKdListener.
 * Caller listeners are parked in two maps under ids from one shared counter, only the ids go into
 * the Intent Bundle, and the conference screen pops them back by id. mLoggedIn gates conference
 * calls, and mBeInvitedAllow is cleared while a conference screen is open.
 */
package com.dallalix.kdvmt.rtcsdk.api;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdBeInvitedConfEventListener;
import com.dallalix.kdvmt.rtcsdk.bean.KdBeInvitedConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdJoinConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdLoginParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdSimpleConfInfo;
import com.dallalix.kdvmt.rtcsdk.conf.ConfConstant;
import com.dallalix.kdvmt.rtcsdk.conf.ConfErrorCodeTrans;
import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;
import com.dallalix.kdvmt.rtcsdk.init.InitErrorCodeTrans;
import com.dallalix.kdvmt.rtcsdk.login.LoginErrorCodeTrans;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.base.login.LoginManager;
import com.dallalix.vconf.sdk.base.login.bean.UserDetails;
import com.dallalix.vconf.sdk.base.startup.StartupManager;
import com.dallalix.vconf.sdk.base.structure.StructureManager;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;
import com.dallalix.vconf.sdk.webrtc.bean.ConfMemberInfo;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.SimpleConfInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK的中枢：启动、登录、会议列表、创会、入会，以及会议界面（ConfActivity）的启动与其监听器的存放。
 */
public final class KdSDKHub {

    /**
     * Created on the first getInstance call and guarded by that synchronized method; the other
     * members are not synchronized.
     */
    private static KdSDKHub instance;

    /**
     * Replaced by any later non-null application given to getInstance; used to resolve error
     * strings and to start ConfActivity.
     */
    private Application mApplication;
    private final WebRtcManager mWebRtcManager;
    /** 会议界面按id取回的监听器；id从1起 */
    private final Map<Integer, IKdListener> mKdListeners = new HashMap<>();
    /**
     * Shares mNextId with mKdListeners, so an id names at most one listener across both maps.
     */
    private final Map<Integer, IKdNtfListener> mKdNtfListeners = new HashMap<>();
    /**
     * Next id to hand out; -1 stands for a null listener, so ids stored in the maps are always
     * positive.
     */
    private int mNextId = 1;

    /**
     * Set only after both logins succeed; cleared by logout and by login state 0.
     */
    private boolean mLoggedIn;
    /** 可被邀请：没有会议界面时 */
    private boolean mBeInvitedAllow = true;
    /**
     * Taken from the login parameters on success and cleared on logout; while null every
     * invitation is declined.
     */
    private IKdBeInvitedConfEventListener mBeInvitedConfEventListener;

    /**
     * MeetingUIManager passes null until init; the hub keeps the latest application it was given.
     */
    public static synchronized KdSDKHub getInstance(Application application) {
        // The first call builds the hub and its WebRtcManager with whatever application it gets,
        // even null; later calls only swap mApplication when a non-null one is passed.
        if (null == instance) {
            instance = new KdSDKHub(application);
        } else if (null != application) {
            instance.mApplication = application;
        }
        return instance;
    }

    private KdSDKHub(Application application) {
        mApplication = application;
        mWebRtcManager = WebRtcManager.getInstance(application);
        // Registered once for the hub's lifetime: login-state changes come back through
        // LoginStateHandler to onLoginStateChanged, and invitations go to onConfInvitation.
        mWebRtcManager.addNtfListener(new LoginStateForwarder(new LoginStateHandler(this)),
                (WebRtcManager.ConfInvitationListener) this::onConfInvitation);
    }

    /**
     * 启动SDK
     */
    public void init(@Nullable IKdListener<Void> listener) {
        StartupManager.getInstance().start(new Forwarder<Void>(listener) {
            @Override
            public void onSuccess(Object rsp) {
                success(null);
            }

            @Override
            public void onFailed(int code, Object rsp) {
                // The raw startup code is mapped to an SDK code, and the mapped code, not the raw
                // one, picks the message resource.
                int transed = InitErrorCodeTrans.getErrorCode(code);
                failed(transed, InitErrorCodeTrans.getStringRes(transed));
            }
        });
    }

    /**
     * 登录：平台登录，再登录会议服务；成功后下载组织架构，开始接收会议邀请
     */
    public void login(KdLoginParam loginParam, @Nullable IKdListener<Void> listener) {
        LoginManager loginManager = LoginManager.getInstance(mApplication);
        // Two stages with the same account and password: the platform login's success starts the
        // conference-service login, and a failure in either stage ends the chain, so the caller
        // hears one outcome.
        loginManager.login(loginParam.getServerAddr(), loginParam.getAccount(), loginParam.getPwd(), new Forwarder<Void>(listener) {
            @Override
            public void onSuccess(Object rsp) {
                mWebRtcManager.login(loginParam.getAccount(), loginParam.getPwd(), new Forwarder<Void>(listener) {
                    @Override
                    public void onSuccess(Object rsp) {
                        // mLoggedIn is only set here, so a failure in the second stage does not
                        // mark the hub logged in.
                        mLoggedIn = true;
                        mBeInvitedConfEventListener = loginParam.getBeInvitedConfEventListener();
                        // The structure download starts before the caller is told of success and
                        // reports to no one.
                        downloadStructure(loginManager);
                        success(null);
                    }

                    @Override
                    public void onFailed(int code, Object rsp) {
                        // this is the inner forwarder; RTC_RESULTCODE tells the translator the
                        // code came from the conference-service stage, so one number can map
                        // differently per stage.
                        loginFailed(LoginErrorCodeTrans.RTC_RESULTCODE, code, this);
                    }
                });
            }

            @Override
            public void onFailed(int code, Object rsp) {
                // A platform failure ends here; the conference-service login is never tried.
                loginFailed(LoginErrorCodeTrans.LI_RESULTCODE, code, this);
            }
        });
    }

    private void loginFailed(int source, int code, Forwarder<Void> forwarder) {
        int transed = LoginErrorCodeTrans.getErrorCode(source, code);
        forwarder.failed(transed, LoginErrorCodeTrans.getStringRes(transed));
    }

    /**
     * 组织架构以登录用户所在集团（UserDetails.moid）为根
     */
    private void downloadStructure(LoginManager loginManager) {
        // Only onSuccess is overridden, so nothing is downloaded when the query fails or its
        // response is not a UserDetails.
        loginManager.queryUserDetails(new IResultListener() {
            @Override
            public void onSuccess(Object rsp) {
                if (rsp instanceof UserDetails) {
                    StructureManager.getInstance(mApplication).downloadAndSaveStructure(((UserDetails) rsp).moid, null);
                }
            }
        });
    }

    /**
     * 注销。打开着的会议界面随登录状态变化退出
     */
    public void logout() {
        // State is cleared before the logout calls, so conference calls fail with
        // NOT_LOGGED_IN_YET and invitations are declined from this moment.
        mLoggedIn = false;
        mBeInvitedConfEventListener = null;
        mWebRtcManager.logout(null);
        LoginManager.getInstance(mApplication).logout();
    }

    /**
     * Called through LoginStateHandler; state 0 marks the hub logged out, and no state sets
     * mLoggedIn back to true, which only a new login does.
     */
    void onLoginStateChanged(int loginState) {
        KLog.p(2, "login state changed: %s", loginState);
        if (loginState == 0) {
            mLoggedIn = false;
        }
    }

    /**
     * 查询会议列表
     */
    public void queryConfList(@Nullable IKdListener<List<KdSimpleConfInfo>> listener) {
        if (notLoggedIn(listener)) return;
        mWebRtcManager.queryConfList(new ConfForwarder<List<KdSimpleConfInfo>>(listener) {
            @Override
            public void onSuccess(Object rsp) {
                List<KdSimpleConfInfo> list = new ArrayList<>();
                // The response is read as a list of SimpleConfInfo and copied field by field; an
                // empty list gives an empty result.
                for (Object o : (List<?>) rsp) {
                    SimpleConfInfo i = (SimpleConfInfo) o;
                    list.add(new KdSimpleConfInfo(i.title, i.e164, i.confBitrate, i.terminalBitrate, i.startTime, i.duration));
                }
                success(list);
            }
        });
    }

    /**
     * 创建会议，成功后进入该会议
     */
    public void createConf(KdCreateConfParam createConfParam, @Nullable IKdListener<KdCreateConfResult> listener) {
        if (notLoggedIn(listener)) return;
        CreateConfPara para = new CreateConfPara(createConfParam.getConfName(), createConfParam.getDuration(),
                createConfParam.getConfPwd(), null);
        mWebRtcManager.createConf(para, new ConfForwarder<KdCreateConfResult>(listener) {
            @Override
            public void onSuccess(Object rsp) {
                String e164 = ((CreateConfResult) rsp).confE164;
                // Success is reported before the join starts, and the join passes no listener, so
                // the caller learns of the new conference but not of the join's outcome.
                success(new KdCreateConfResult(e164));
                joinConf(new KdJoinConfParam(e164, createConfParam.getConfName(), false, createConfParam.getConfPwd(), null), null);
            }
        });
    }

    /**
     * 加入会议：打开会议界面，由其完成入会
     */
    public void joinConf(KdJoinConfParam joinConfParam, @Nullable IKdListener<Void> listener) {
        // Only login is checked here; ConfActivity does the join and reports through the listener
        // it pops by id.
        if (notLoggedIn(listener)) return;
        Bundle bundle = new Bundle();
        bundle.putInt(ConfConstant.CONF_TYPE_KEY, ConfConstant.ConfType.JOIN_CONF);
        bundle.putParcelable("KdJoinConfParam", joinConfParam);
        bundle.putInt("IKdListener", pushKdListener(listener));
        bundle.putInt("IKdConfingEventListener", pushKdNtfListener(joinConfParam.getConfingEventListener()));
        startConfActivity(bundle);
    }

    /**
     * 会议邀请：可被邀请且登录时设置了被邀请监听器时，打开会议界面
     */
    private void onConfInvitation(ConfMemberInfo inviter) {
        // Declined when logged out, while a conference screen is open, or when login set no
        // invitation listener.
        if (!mLoggedIn || !mBeInvitedAllow || mBeInvitedConfEventListener == null) {
            KLog.p(3, "invitation from %s declined", inviter);
            mWebRtcManager.declineInvitation(null);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(ConfConstant.CONF_TYPE_KEY, ConfConstant.ConfType.BE_INVITED_CONF);
        bundle.putParcelable("KdBeInvitedConfParam", new KdBeInvitedConfParam().setE164(inviter.e164).setAlias(inviter.alias));
        // The stored listener stays in place; each accepted invitation pushes it again under a
        // fresh id.
        bundle.putInt("IKdBeInvitedConfEventListener", pushKdNtfListener(mBeInvitedConfEventListener));
        startConfActivity(bundle);
    }

    private void startConfActivity(Bundle bundle) {
        // Cleared before the screen opens, so an invitation arriving meanwhile is declined.
        mBeInvitedAllow = false;
        // Only this listener or setBeInvitedAllow(true) sets the flag back, so if it is never
        // popped and called, invitations stay blocked.
        bundle.putInt(ConfConstant.CONF_FINISHED_LISTENER_KEY, pushKdListener(new IKdListener<Void>() {
            @Override
            public void onSuccess(Void param) {
                mBeInvitedAllow = true;
            }
        }));
        // The Application is not an Activity context, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start ConfActivity from it.
        Intent intent = new Intent(mApplication, ConfActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ConfActivity.class.getSimpleName(), bundle);
        mApplication.startActivity(intent);
    }

    /**
     * Returns true and fails the listener, if any, with NOT_LOGGED_IN_YET and its message; returns
     * false when logged in.
     */
    private boolean notLoggedIn(@Nullable IKdListener<?> listener) {
        if (mLoggedIn) return false;
        if (listener != null) {
            listener.onFailed(KdErrorCode.Conf.NOT_LOGGED_IN_YET, mApplication.getString(ConfErrorCodeTrans.getStringRes(KdErrorCode.Conf.NOT_LOGGED_IN_YET)));
        }
        return true;
    }

    /**
     * Sets the flag directly; true while a conference screen is open lets a new invitation open
     * another one.
     */
    public void setBeInvitedAllow(boolean allow) {
        mBeInvitedAllow = allow;
    }

    /**
     * Stores under the current id and advances the counter: the first two pushes return 1 and 2,
     * and a null listener returns -1 without using an id.
     */
    int pushKdListener(@Nullable IKdListener listener) {
        if (listener == null) return -1;
        mKdListeners.put(mNextId, listener);
        return mNextId++;
    }

    int pushKdNtfListener(@Nullable IKdNtfListener listener) {
        if (listener == null) return -1;
        mKdNtfListeners.put(mNextId, listener);
        return mNextId++;
    }

    /**
     * 取出并移除监听器；未知id（包括0、-1）返回null
     */
    public IKdListener popKdListener(int id) {
        // Removal makes each listener retrievable once; a second pop of the same id returns null.
        return mKdListeners.remove(id);
    }

    public IKdNtfListener popKdNtfListener(int id) {
        return mKdNtfListeners.remove(id);
    }

    /**
     * Passes an SDK result on to a (possibly null) IKdListener.
     */
    private class Forwarder<T> implements IResultListener {
        final IKdListener<T> listener;

        Forwarder(@Nullable IKdListener<T> listener) {
            this.listener = listener;
        }

        void success(T result) {
            if (listener != null) listener.onSuccess(result);
        }

        /**
         * The resource id is resolved to text with the current mApplication.
         */
        void failed(int code, int stringRes) {
            if (listener != null) listener.onFailed(code, mApplication.getString(stringRes));
        }

        /**
         * Failures are handled by subclasses and anonymous overrides, each choosing its own code
         * translation.
         */
        @Override
        public void onTimeout() {
            if (listener != null) listener.onTimeout();
        }
    }

    /**
     * A Forwarder whose failures are conference codes.
     */
    private class ConfForwarder<T> extends Forwarder<T> {
        ConfForwarder(@Nullable IKdListener<T> listener) {
            super(listener);
        }

        @Override
        public void onFailed(int code, Object rsp) {
            // Used by queryConfList and createConf, whose failures are conference codes.
            int transed = ConfErrorCodeTrans.getErrorCode(code);
            failed(transed, ConfErrorCodeTrans.getStringRes(transed));
        }
    }
}
