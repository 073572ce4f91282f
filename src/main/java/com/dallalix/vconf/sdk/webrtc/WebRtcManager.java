package com.dallalix.vconf.sdk.webrtc;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.amulet.Caster;
import com.dallalix.vconf.sdk.amulet.INtfListener;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TLoginPlatformRsp;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TMTWeiboLogin;
import com.dallalix.vconf.sdk.common.type.BaseTypeBool;
import com.dallalix.vconf.sdk.common.type.BaseTypeInt;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfoList;
import com.dallalix.vconf.sdk.common.type.transfer.TMtConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.AcceptInvitationPara;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.ConfMemberInfo;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.JoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetConfListPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtJoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtJoinConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtTerminalNameApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 会议模块：登录会议服务、会议列表、创会、入会、邀请、会中事件。
 */
//单例
public class WebRtcManager extends Caster<Msg> {

    /** 会中会话的标签，退会时统一取消 */
    private static final String CONF_SESSION = "CONF_SESSION";
    /** 会议信息轮询的基础间隔，毫秒 */
    private static final long CONF_INFO_POLL_DELAY = 5000;

    private static volatile WebRtcManager uniqueInstance = null;

    final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** 当前会议，不在会中时为null */
    ConfInfo confInfo;
    /** 当前会议的与会方（含自己） */
    final Set<Conferee> conferees = new LinkedHashSet<>();

    private boolean loggedIn;
    /** 入会时携带的密码已被拒绝 */
    boolean initPasswordRejected;
    private ConfInfoPoller confInfoPoller;
    /** "<session name>#<tag>" → the newest session id created with them */
    private final Map<String, Integer> namedSessions = new HashMap<>();

    public static WebRtcManager getInstance(Application application) {
        if (null == uniqueInstance) {
            synchronized (WebRtcManager.class) {
                if (null == uniqueInstance) {
                    uniqueInstance = new WebRtcManager();
                }
            }
        }
        return uniqueInstance;
    }

    private WebRtcManager() {
    }

    /**
     * 登录会议服务。失败：UNKNOWN_SERVER_ADDR、ALREADY_LOGGED_IN；无应答：NETWORK_UNREACHABLE。
     */
    public void login(String account, String password, @Nullable IResultListener resultListener) {
        int sid = createSession("login", resultListener, account);
        if (loggedIn) {
            reportFailed(sid, RtcResultCode.ALREADY_LOGGED_IN);
            return;
        }
        req(sid, Msg.Login, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                int code = RtcResultCode.trans(what, ((TLoginPlatformRsp) rsp).MainParam.dwErrorID);
                if (code == RtcResultCode.SUCCESS) {
                    loggedIn = true;
                    reportSuccess(sid, null);
                } else {
                    reportFailed(sid, code);
                }
            }

            @Override
            public void onTimeout(int sid, String reqSn) {
                reportFailed(sid, RtcResultCode.NETWORK_UNREACHABLE);
            }
        }, new TMTWeiboLogin(account, password));
    }

    /**
     * 注销。在会中则先离会。
     */
    public void logout(@Nullable IResultListener resultListener) {
        if (confInfo != null) {
            quitConf(null);
        }
        loggedIn = false;
        req(createSession("logout", resultListener), Msg.Logout, null);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 查询会议列表，成功时返回List<SimpleConfInfo>
     */
    public void queryConfList(@Nullable IResultListener resultListener) {
        req(createSession("queryConfList", resultListener), Msg.GetConfList, new ConfListRspProcessor(this), new TGetConfListPara());
    }

    /**
     * 创建会议：先校验会议名（重名失败CONF_NAME_EXIST），再按平台API版本确定会议类型，成功时返回CreateConfResult
     */
    public void createConf(@NonNull CreateConfPara para, @Nullable IResultListener resultListener) {
        int sid = createSession("createConf", resultListener, para);
        req(sid, Msg.VerifyConfName, new CreateConfVersionGate(this, para, null), para.confName);
    }

    void reportCreateConfSuccess(int sid, CreateConfResult result) {
        reportSuccess(sid, result);
    }

    /**
     * 入会。需要密码时onProgress(PasswordChecker)；成功onSuccess(ConfInfo)；失败onFailed(RtcResultCode)
     */
    public void joinConf(@NonNull JoinConfPara para, @Nullable IResultListener resultListener) {
        int sid = createSession("joinConf", resultListener, para);
        if (canJoin(sid)) {
            initPasswordRejected = false;
            req(sid, Msg.JoinConf, new JoinRspProcessor(sid, new InviteRspProcessor(this, para.confE164)),
                    new TMtJoinConfPara(para.confE164, para.password, para.isPureAudioManner));
        }
    }

    /**
     * 接受会议邀请，结果同入会
     */
    public void acceptInvitation(@NonNull AcceptInvitationPara para, @Nullable IResultListener resultListener) {
        int sid = createSession("acceptInvitation", resultListener, para);
        if (canJoin(sid)) {
            req(sid, Msg.AcceptInvitation, new JoinRspProcessor(sid, new InviteRspProcessor(this, null)));
        }
    }

    public void declineInvitation(@Nullable IResultListener resultListener) {
        req(createSession("declineInvitation", resultListener), Msg.DeclineInvitation, null);
    }

    private boolean canJoin(int sid) {
        if (!loggedIn) {
            reportFailed(sid, RtcResultCode.NOT_LOGGED_IN);
        } else if (confInfo != null) {
            reportFailed(sid, RtcResultCode.IN_CONF_ALREADY);
        } else {
            return true;
        }
        return false;
    }

    /**
     * The answers to a join (or an accepted invitation) and to the password checks made during it.
     */
    private final class JoinRspProcessor implements IRspProcessor<Msg> {
        final int sid;
        final InviteRspProcessor holder;

        JoinRspProcessor(int sid, InviteRspProcessor holder) {
            this.sid = sid;
            this.holder = holder;
        }

        @Override
        public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
            IResultListener checkListener = holder.passwdCheckResultListener;
            holder.passwdCheckResultListener = null;
            switch (what) {
                case ConfPasswordNeeded:
                    if (checkListener != null) {
                        checkListener.onFailed(RtcResultCode.FAILED, null);
                    } else {
                        initPasswordRejected = ((BaseTypeBool) rsp).basetype;
                        reportProgress(sid, new PasswordCheckerImpl(holder, sid));
                    }
                    break;
                case JoinConfRsp:
                    if (checkListener != null) {
                        checkListener.onSuccess(null);
                    }
                    // the session ends once the conference details are in
                    setAutoFinish(sid, false);
                    enterConf(sid, holder, (TMtJoinConfResult) rsp);
                    break;
                case JoinConfFailed:
                    reportFailed(sid, RtcResultCode.trans(what, ((BaseTypeInt) rsp).basetype));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Abandons a join that waits for a password.
     */
    void giveUpJoin(int sid) {
        cancelSession(sid);
        req(createInnerSession("giveUpJoin"), Msg.QuitConf, null, 0);
    }

    private void enterConf(int joinSid, InviteRspProcessor holder, TMtJoinConfResult result) {
        conferees.clear();
        Conferee me = tMTEntityInfo2Conferee(result.tMyself);
        me.myself = true;
        conferees.add(me);
        confInfo = new ConfInfo();
        confInfo.e164 = result.achConfE164;
        confInfo.conferees = conferees;

        // The conference's details and who is in it already; the join is reported when both are in.
        int sid = createInnerSession("queryConfDetails", CONF_SESSION, new IResultListener() {
            @Override
            public void onArrive(boolean success) {
                if (holder.hgInfo != null && holder.hgInfo.achName != null) {
                    confInfo.title = holder.hgInfo.achName;
                }
                confInfo.link = (String) holder.confLink;
                if (holder.activeConfereeList != null) {
                    for (TMTEntityInfo info : holder.activeConfereeList) {
                        conferees.add(tMTEntityInfo2Conferee(info));
                    }
                }
                queryTheDisgustingConfInfoPeriodically(holder);
                reportSuccess(joinSid, confInfo);
            }
        });
        req(sid, Msg.QueryConfInfo, new ConfInfoRspProcessor(holder), result.achConfE164);
        req(sid, Msg.GetOnlineConferees, new ActiveConfereeRspProcessor(holder));
    }

    private void queryTheDisgustingConfInfoPeriodically(InviteRspProcessor holder) {
        int sid = createInnerSession("queryTheDisgustingConfInfoPeriodically", CONF_SESSION);
        namedSessions.put("queryTheDisgustingConfInfoPeriodically#" + CONF_SESSION, sid);
        setAutoFinish(sid, false);
        confInfoPoller = new ConfInfoPoller(holder, CONF_INFO_POLL_DELAY);
        uiHandler.postDelayed(confInfoPoller, CONF_INFO_POLL_DELAY);
    }

    /**
     * The newest session created with that name and tag; -1 when there is none.
     */
    int lastElementIn(String sessionName, String sessionTag) {
        Integer sid = namedSessions.get(sessionName + "#" + sessionTag);
        return sid == null ? -1 : sid;
    }

    String reqForTimesRsp(int sid, Msg reqName, IRspProcessor<Msg> processor, Object... paras) {
        return req(sid, reqName, processor, paras);
    }

    String sessionReq(int sid, Msg reqName, IRspProcessor<Msg> processor, Object... paras) {
        return req(sid, reqName, processor, paras);
    }

    void updateConfInfo(TMtConfInfo info) {
        if (confInfo != null) {
            ToDoConverter.updateConfInfo(confInfo, info);
        }
    }

    void reportQueriedConfInfo(int sid, ConfInfo confInfo) {
        reportProgress(sid, confInfo);
    }

    /**
     * 离开会议
     */
    public void quitConf(@Nullable IResultListener resultListener) {
        leaveConf();
        req(createSession("quitConf", resultListener), Msg.QuitConf, null, 0);
    }

    /**
     * 结束会议（所有与会方离会）
     */
    public void endConf(@Nullable IResultListener resultListener) {
        leaveConf();
        req(createSession("endConf", resultListener), Msg.EndConf, null);
    }

    private void leaveConf() {
        uiHandler.removeCallbacks(confInfoPoller);
        confInfoPoller = null;
        namedSessions.clear();
        if (confInfo != null) {
            cancelSessionByTag(CONF_SESSION);
        }
        confInfo = null;
        conferees.clear();
    }

    /**
     * 邀请与会方入会，成功时返回入会的Conferee
     */
    public void inviteToJoinConf(String e164, @Nullable IResultListener resultListener) {
        int sid = createSession("inviteToJoinConf", resultListener, e164);
        req(sid, Msg.InviteToJoinConf, new InviteRspProcessor(this, e164), e164);
    }

    /**
     * The conferee of that entity: the one already known by its id, or a new one.
     */
    Conferee tMTEntityInfo2Conferee(TMTEntityInfo info) {
        String id = info.tMtId != null ? info.tMtId.dwMcuId + "-" + info.tMtId.dwTerId : info.achE164;
        for (Conferee c : conferees) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return new Conferee(id, info.achE164, info.achAlias, info.achEmail);
    }

    @Nullable
    public Conferee findMyself() {
        for (Conferee c : conferees) {
            if (c.myself) {
                return c;
            }
        }
        return null;
    }

    /**
     * A new list each call.
     */
    public List<Conferee> getConferees(boolean withMyself, boolean withOffline) {
        List<Conferee> list = new ArrayList<>();
        for (Conferee c : conferees) {
            if (withMyself || !c.myself) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * True once request reqSn has had an answer.
     */
    boolean processing(String reqSn) {
        return isReqComplete(reqSn);
    }

    /**
     * True while request reqSn waits for an answer.
     */
    boolean pending(String reqSn) {
        return !isReqEnd(reqSn) && !isReqComplete(reqSn);
    }

    void interrupt(String reqSn) {
        cancelReq(reqSn);
    }

    @Override
    protected void onNtf(Msg ntfName, Object ntf) {
        switch (ntfName) {
            case LoginStateChanged: {
                int state = ((BaseTypeInt) ntf).basetype;
                loggedIn = state != 0;
                reportNtf(LoginStateChangedListener.class, LoginStateChangedListener::onLoginStateChanged, "onLoginStateChanged", state);
                break;
            }
            case ConfInvitation: {
                TMtTerminalNameApi inviter = (TMtTerminalNameApi) ntf;
                reportNtf(ConfInvitationListener.class, ConfInvitationListener::onConfInvitation, "onConfInvitation",
                        new ConfMemberInfo(inviter.achE164, inviter.achTerlAlias));
                break;
            }
            case ConfInvitationCanceled:
                reportNtf(ConvokingConfListener.class, ConvokingConfListener::onCancel, "onCancel",
                        RtcResultCode.trans(ntfName, ((BaseTypeInt) ntf).basetype));
                break;
            case ConfereeJoined: {
                if (confInfo == null) break;
                Conferee c = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                if (conferees.add(c)) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeJoined, "onConfereeJoined", c);
                }
                break;
            }
            case ConfereeLeft: {
                if (confInfo == null) break;
                Conferee c = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                if (conferees.remove(c)) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeLeft, "onConfereeLeft", c);
                }
                break;
            }
            case ConfereesLeft: {
                if (confInfo == null) break;
                Set<Conferee> left = new LinkedHashSet<>();
                for (TMTEntityInfo info : ((TMTEntityInfoList) ntf).atMtEntitiy) {
                    Conferee c = tMTEntityInfo2Conferee(info);
                    if (conferees.remove(c)) left.add(c);
                }
                if (!left.isEmpty()) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereesLeft, "onConfereesLeft", left);
                }
                break;
            }
            case ConfFinished:
                if (confInfo == null) break;
                leaveConf();
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onFinished, "onFinished",
                        RtcResultCode.trans(ntfName, ((BaseTypeInt) ntf).basetype));
                break;
            default:
                break;
        }
    }

    /**
     * 与会方
     */
    public static class Conferee {
        final String id;
        final String e164;
        final String alias;
        final String email;
        boolean myself;

        Conferee(String id, String e164, String alias, String email) {
            this.id = id;
            this.e164 = e164;
            this.alias = alias;
            this.email = email;
        }

        public String getId() {
            return id;
        }

        public String getE164() {
            return e164;
        }

        public String getAlias() {
            return alias;
        }

        public String getEmail() {
            return email;
        }

        public boolean isMyself() {
            return myself;
        }

        @Override
        public String toString() {
            return "Conferee{id='" + id + "', e164='" + e164 + "', alias='" + alias + "', myself=" + myself + '}';
        }
    }

    /**
     * 会议密码校验器
     */
    public interface PasswordChecker {
        void check(String password, IResultListener resultListener);

        /**
         * 放弃入会
         */
        default void giveUp() {
            PasswordCheckerImpl impl = (PasswordCheckerImpl) this;
            impl.owner.manager.giveUpJoin(impl.sid);
        }

        /**
         * 入会时携带的密码是否已被拒绝
         */
        default boolean hasTriedInitPassword() {
            return ((PasswordCheckerImpl) this).owner.manager.initPasswordRejected;
        }
    }

    /**
     * 登录状态变化：0已注销（如在别处登录、服务断开）
     */
    public interface LoginStateChangedListener extends INtfListener {
        void onLoginStateChanged(int loginState);
    }

    /**
     * 会议邀请
     */
    public interface ConfInvitationListener extends INtfListener {
        /**
         * @param inviter 邀请方的e164与名称（会议号与会议名）
         */
        void onConfInvitation(ConfMemberInfo inviter);
    }

    /**
     * 呼叫中（尚未接受）的会议被取消
     */
    public interface ConvokingConfListener extends INtfListener {
        void onCancel(int reason);
    }

    /**
     * 会中事件
     */
    public interface ConferencingEventListener extends INtfListener {
        /**
         * @param reason RtcResultCode，如CONFEREE_NUM_REACH_LIMIT
         */
        default void onFinished(int reason) {
        }

        default void onConfereeJoined(Conferee conferee) {
        }

        default void onConfereeLeft(Conferee conferee) {
        }

        default void onConfereesLeft(Set<Conferee> conferees) {
        }
    }
}
