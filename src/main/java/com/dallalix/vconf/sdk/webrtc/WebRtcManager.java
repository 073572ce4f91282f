/*
 * Singleton facade over the conference platform. Each public method opens a session, sends Msg
 * requests through the Caster base, and answers the caller's IResultListener from a response
 * processor. Platform notifications arrive in onNtf, which updates the shared state (confInfo,
 * conferees, speakerApplicants) and then reports to registered listeners. A join ends in
 * enterConf, which builds the conferee set, starts local media on a sending connection this side
 * offers, and queries the conference details; the receiving connection is built when the
 * platform's offer arrives. leaveConf undoes all of this, and WebRTC callbacks are posted to
 * uiHandler before they touch any state.
 */
package com.dallalix.vconf.sdk.webrtc;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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
import com.dallalix.vconf.sdk.common.type.BaseTypeString;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfoList;
import com.dallalix.vconf.sdk.common.type.transfer.EmMeetingType;
import com.dallalix.vconf.sdk.common.type.transfer.TMtConfInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TMtId;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.bean.AcceptInvitationPara;
import com.dallalix.vconf.sdk.webrtc.bean.AudioMixStrategy;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.ConfMemberInfo;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.JoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.Statistics;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetConfListPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtJoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtJoinConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtStatistics;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtTerminalNameApi;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TRtcOffer;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TRtcStreamInfo;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TSeatChanged;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * 会议模块：登录会议服务、会议列表、创会、入会、邀请、会中事件。
 */
//单例
public class WebRtcManager extends Caster<Msg> {

    /** 会中会话的标签，退会时统一取消 */
    private static final String CONF_SESSION = "CONF_SESSION";
    /** 会议信息轮询的基础间隔，毫秒 */
    private static final long CONF_INFO_POLL_DELAY = 5000;

    /** 摄像头采集的分辨率与帧率 */
    private static final int VIDEO_WIDTH = 1280, VIDEO_HEIGHT = 720, VIDEO_FPS = 30;
    /** 虚拟辅流与会方的id：发送者的id加此后缀 */
    private static final String ASS_STREAM_ID_SUFFIX = "/ass";

    /** 视频丢包率超过此值（百分比）视为视频信号弱 */
    private static final int WEAK_VIDEO_LOSS_RATE = 10;

    /**
     * volatile so that the double-checked read in getInstance never sees a partly constructed
     * instance.
     */
    private static volatile WebRtcManager uniqueInstance = null;

    /**
     * The Application passed to the first getInstance call; it is used for WebRTC initialization,
     * the camera capturer and every Display.
     */
    private final Context context;
    /**
     * Created lazily by eglBase(), then shared by the codec factories, the capture helper and
     * every Display, so they all work in one EGL context.
     */
    private EglBase eglBase;
    /**
     * Posts to the main thread: SDP results, peer connection events, camera switch results and the
     * conference poll all run through it.
     */
    final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** 当前会议，不在会中时为null */
    ConfInfo confInfo;
    /** 当前会议的与会方（含自己） */
    final Set<Conferee> conferees = new LinkedHashSet<>();

    /**
     * Set by a successful LoginRsp, cleared by logout and by a LoginStateChanged of 0; login and
     * canJoin check it.
     */
    private boolean loggedIn;
    /** 入会时携带的密码已被拒绝 */
    boolean initPasswordRejected;
    /**
     * The Runnable posted on uiHandler while in a conference; leaveConf removes it and sets it to
     * null.
     */
    private ConfInfoPoller confInfoPoller;
    /** "<session name>#<tag>" → the newest session id created with them */
    private final Map<String, Integer> namedSessions = new HashMap<>();
    /** 申请发言的与会方 */
    private final Set<Conferee> speakerApplicants = new LinkedHashSet<>();
    /**
     * Every Display made by createDisplay, until releaseDisplay removes it.
     */
    private final Set<Display> displays = new LinkedHashSet<>();
    /** 自己的哑音、静音、摄像头状态，及所用摄像头 */
    private boolean muted, silenced, cameraEnabled = true;
    /** 所用摄像头是否前置 */
    boolean frontCamera = true;

    /** 媒体：工厂首次入会时创建；本端的麦克风、摄像头及其轨道；推流、拉流两个连接。离会时释放（工厂除外） */
    private PeerConnectionFactory factory;
    private AudioSource audioSource;
    private VideoSource videoSource;
    private SurfaceTextureHelper surfaceTextureHelper;
    CameraVideoCapturer capturer;
    AudioTrack localAudioTrack;
    VideoTrack localVideoTrack;
    /**
     * sendPc carries the local tracks, and recvPc is created by the first RecvOffer. inUse
     * compares against both, so callbacks for a released connection are dropped.
     */
    PeerConnection sendPc, recvPc;
    /**
     * The current encryption-algorithm probes, kept so that releaseMedia can remove any repost
     * still queued on uiHandler.
     */
    Runnable sendEncryptAlgTask, recvEncryptAlgTask;
    /** 拉流：流id → 所属与会方的id（辅流为虚拟辅流与会方的id） */
    private final Map<String, String> streamOwners = new HashMap<>();
    /** 拉流收到的视频轨道，按所属与会方的id；收到的音频轨道 */
    private final Map<String, VideoTrack> recvVideoTracks = new HashMap<>();
    /**
     * applyAudioState enables these according to !silenced, so silence mutes everything received.
     */
    private final Set<AudioTrack> recvAudioTracks = new LinkedHashSet<>();

    /**
     * Only the first call constructs; later calls ignore their argument. The outer check avoids
     * locking once the instance exists, and the inner check stops two threads that both saw null
     * from constructing twice.
     */
    public static WebRtcManager getInstance(Application application) {
        if (null == uniqueInstance) {
            synchronized (WebRtcManager.class) {
                if (null == uniqueInstance) {
                    uniqueInstance = new WebRtcManager(application);
                }
            }
        }
        return uniqueInstance;
    }

    private WebRtcManager(Application application) {
        context = application;
    }

    /**
     * 登录会议服务。失败：UNKNOWN_SERVER_ADDR、ALREADY_LOGGED_IN；无应答：NETWORK_UNREACHABLE。
     */
    public void login(String account, String password, @Nullable IResultListener resultListener) {
        // The session is created before any check, so even the early ALREADY_LOGGED_IN failure
        // reaches the listener.
        int sid = createSession("login", resultListener, account);
        if (loggedIn) {
            reportFailed(sid, RtcResultCode.ALREADY_LOGGED_IN);
            return;
        }
        req(sid, Msg.Login, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                // For example, dwErrorID 1000 gives SUCCESS, 1100 gives UNKNOWN_SERVER_ADDR, 1101
                // gives ALREADY_LOGGED_IN, and any other value gives FAILED.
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
                // No LoginRsp before the request's timeout is reported as NETWORK_UNREACHABLE.
                reportFailed(sid, RtcResultCode.NETWORK_UNREACHABLE);
            }
        }, new TMTWeiboLogin(account, password));
    }

    /**
     * 注销。在会中则先离会。
     */
    public void logout(@Nullable IResultListener resultListener) {
        // Leaves the conference first, so media and conference sessions are torn down before
        // logging out.
        if (confInfo != null) {
            quitConf(null);
        }
        // Cleared at once, before the platform answers Logout, so canJoin refuses joins from this
        // point on.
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
        // ConfListRspProcessor, given this manager, handles the list pages and the final response
        // of GetConfList.
        req(createSession("queryConfList", resultListener), Msg.GetConfList, new ConfListRspProcessor(this), new TGetConfListPara());
    }

    /**
     * 创建会议：先校验会议名（重名失败CONF_NAME_EXIST），再按平台API版本确定会议类型，成功时返回CreateConfResult
     */
    public void createConf(@NonNull CreateConfPara para, @Nullable IResultListener resultListener) {
        int sid = createSession("createConf", resultListener, para);
        // Only the name check is sent here; CreateConfVersionGate receives its answer with the
        // original para and continues the creation on the same sid.
        req(sid, Msg.VerifyConfName, new CreateConfVersionGate(this, para, null), para.confName);
    }

    /**
     * Package-private, so helpers in this package can end a createConf session with its result.
     */
    void reportCreateConfSuccess(int sid, CreateConfResult result) {
        reportSuccess(sid, result);
    }

    /**
     * 入会。需要密码时onProgress(PasswordChecker)；成功onSuccess(ConfInfo)；失败onFailed(RtcResultCode)
     */
    public void joinConf(@NonNull JoinConfPara para, @Nullable IResultListener resultListener) {
        int sid = createSession("joinConf", resultListener, para);
        // When canJoin returns false, it has already answered the session with a failure.
        if (canJoin(sid)) {
            // Reset for each join, so that hasTriedInitPassword describes only this attempt.
            initPasswordRejected = false;
            // The InviteRspProcessor is the holder shared by JoinRspProcessor, the password
            // checker and enterConf. It carries the pending password-check listener, the
            // conference info, the link and the online list.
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
            // AcceptInvitation carries no parameters, and its holder has no conference e164; its
            // rspSeq contains no ConfPasswordNeeded step.
            req(sid, Msg.AcceptInvitation, new JoinRspProcessor(sid, new InviteRspProcessor(this, null)));
        }
    }

    public void declineInvitation(@Nullable IResultListener resultListener) {
        // Sent without login or conference checks and without a response processor.
        req(createSession("declineInvitation", resultListener), Msg.DeclineInvitation, null);
    }

    /**
     * Not being logged in is checked before being in a conference. A false result means the
     * session has already been answered, so callers simply stop.
     */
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
            // The pending check listener is taken and cleared first, so each password check is
            // answered at most once, by the next answer that follows it.
            IResultListener checkListener = holder.passwdCheckResultListener;
            holder.passwdCheckResultListener = null;
            switch (what) {
                case ConfPasswordNeeded:
                    // With a check pending, ConfPasswordNeeded means the checked password was
                    // wrong. Without one, it is the join's own request: for example, a join with a
                    // wrong password gets ConfPasswordNeeded(true), which sets
                    // initPasswordRejected and sends onProgress with a checker.
                    if (checkListener != null) {
                        checkListener.onFailed(RtcResultCode.FAILED, null);
                    } else {
                        initPasswordRejected = ((BaseTypeBool) rsp).basetype;
                        reportProgress(sid, new PasswordCheckerImpl(holder, sid));
                    }
                    break;
                case JoinConfRsp:
                    // The checked password was accepted, so the check succeeds before the join
                    // continues.
                    if (checkListener != null) {
                        checkListener.onSuccess(null);
                    }
                    // the session ends once the conference details are in
                    setAutoFinish(sid, false);
                    enterConf(sid, holder, (TMtJoinConfResult) rsp);
                    break;
                case JoinConfFailed:
                    // The platform's call-end reason goes through trans; for example, basetype 3
                    // becomes CONFEREE_NUM_REACH_LIMIT (102).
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
        // Cancels the waiting join session, then hangs up with QuitConf(0) in an inner session
        // that has no caller to answer.
        cancelSession(sid);
        req(createInnerSession("giveUpJoin"), Msg.QuitConf, null, 0);
    }

    private void enterConf(int joinSid, InviteRspProcessor holder, TMtJoinConfResult result) {
        // Starts from an empty set, so tMTEntityInfo2Conferee always creates a new conferee for
        // me.
        conferees.clear();
        Conferee me = tMTEntityInfo2Conferee(result.tMyself);
        me.myself = true;
        // Overwrites the platform's bCameraOff, which was copied while myself was still false,
        // with the local camera switch.
        me.cameraDisabled = !cameraEnabled;
        // The local mute and silence flags adopt the platform's view of me.
        muted = me.muted;
        silenced = me.silenced;
        conferees.add(me);
        confInfo = new ConfInfo();
        confInfo.e164 = result.achConfE164;
        // ConfInfo holds the live set itself, so later joins and departures show up in it without
        // copying.
        confInfo.conferees = conferees;
        // Media starts before the detail queries, so the sending offer goes out while they are
        // still pending.
        startMedia(me);

        // The conference's details and who is in it already; the join is reported when both are in.
        int sid = createInnerSession("queryConfDetails", CONF_SESSION, new IResultListener() {
            @Override
            public void onArrive(boolean success) {
                if (holder.hgInfo != null && holder.hgInfo.achName != null) {
                    confInfo.title = holder.hgInfo.achName;
                }
                confInfo.link = (String) holder.confLink;
                if (holder.activeConfereeList != null) {
                    // Going through tMTEntityInfo2Conferee means an entity already known by id,
                    // such as me, is updated in place, and the set keeps only one instance of it.
                    for (TMTEntityInfo info : holder.activeConfereeList) {
                        conferees.add(tMTEntityInfo2Conferee(info));
                    }
                }
                // The poll starts before the join is reported, so a listener sees a conference
                // that is already being refreshed.
                queryTheDisgustingConfInfoPeriodically(holder);
                reportSuccess(joinSid, confInfo);
            }
        });
        // Both queries share sid, which is what lets onArrive wait for the pair.
        req(sid, Msg.QueryConfInfo, new ConfInfoRspProcessor(holder), result.achConfE164);
        req(sid, Msg.GetOnlineConferees, new ActiveConfereeRspProcessor(holder));
    }

    private void queryTheDisgustingConfInfoPeriodically(InviteRspProcessor holder) {
        // Recorded so that lastElementIn("queryTheDisgustingConfInfoPeriodically", CONF_SESSION)
        // finds this session; with auto-finish off, it stays open for repeated requests.
        int sid = createInnerSession("queryTheDisgustingConfInfoPeriodically", CONF_SESSION);
        namedSessions.put("queryTheDisgustingConfInfoPeriodically#" + CONF_SESSION, sid);
        setAutoFinish(sid, false);
        confInfoPoller = new ConfInfoPoller(holder, CONF_INFO_POLL_DELAY);
        // The first run comes after 5000 ms; the poller receives the same base delay.
        uiHandler.postDelayed(confInfoPoller, CONF_INFO_POLL_DELAY);
    }

    /**
     * The newest session created with that name and tag; -1 when there is none.
     */
    int lastElementIn(String sessionName, String sessionTag) {
        // For example, ("queryTheDisgustingConfInfoPeriodically", "CONF_SESSION") becomes the key
        // "queryTheDisgustingConfInfoPeriodically#CONF_SESSION". A newer put replaces the older
        // id, and leaveConf clears all keys so that every lookup then gives -1.
        Integer sid = namedSessions.get(sessionName + "#" + sessionTag);
        return sid == null ? -1 : sid;
    }

    /**
     * Both wrappers expose the base req to helpers in this package and behave identically.
     */
    String reqForTimesRsp(int sid, Msg reqName, IRspProcessor<Msg> processor, Object... paras) {
        return req(sid, reqName, processor, paras);
    }

    String sessionReq(int sid, Msg reqName, IRspProcessor<Msg> processor, Object... paras) {
        return req(sid, reqName, processor, paras);
    }

    void updateConfInfo(TMtConfInfo info) {
        // Ignores poll results that arrive after leaving, when confInfo is already null.
        if (confInfo != null) {
            ToDoConverter.updateConfInfo(confInfo, info);
        }
    }

    void reportQueriedConfInfo(int sid, ConfInfo confInfo) {
        // Reported as progress, not success, so one session can deliver several updates.
        reportProgress(sid, confInfo);
    }

    /**
     * 离开会议
     */
    public void quitConf(@Nullable IResultListener resultListener) {
        // The local teardown runs first, without waiting for the platform; QuitConf(0) is sent
        // even when not in a conference.
        leaveConf();
        req(createSession("quitConf", resultListener), Msg.QuitConf, null, 0);
    }

    /**
     * 结束会议（所有与会方离会）
     */
    public void endConf(@Nullable IResultListener resultListener) {
        // Like quitConf: local teardown first, then EndConf without parameters.
        leaveConf();
        req(createSession("endConf", resultListener), Msg.EndConf, null);
    }

    private void leaveConf() {
        // Media is released while the conferees are still in the set, because releaseMedia
        // detaches their video tracks.
        releaseMedia();
        uiHandler.removeCallbacks(confInfoPoller);
        confInfoPoller = null;
        // Afterwards, lastElementIn returns -1 for every name.
        namedSessions.clear();
        if (confInfo != null) {
            // This cancels the queryConfDetails, poll, sendOffer and recvAnswer sessions, all of
            // which were created with CONF_SESSION.
            cancelSessionByTag(CONF_SESSION);
        }
        confInfo = null;
        // This is the same set confInfo pointed to, so any ConfInfo handed out earlier empties as
        // well.
        conferees.clear();
        speakerApplicants.clear();
    }

    /**
     * 邀请与会方入会，成功时返回入会的Conferee
     */
    public void inviteToJoinConf(String e164, @Nullable IResultListener resultListener) {
        int sid = createSession("inviteToJoinConf", resultListener, e164);
        // No login or conference check is made; InviteRspProcessor, keyed by the invitee's e164,
        // receives ConfereeJoined or InviteToJoinConfFailed.
        req(sid, Msg.InviteToJoinConf, new InviteRspProcessor(this, e164), e164);
    }

    /**
     * The conferee of that entity: the one already known by its id, or a new one.
     */
    Conferee tMTEntityInfo2Conferee(TMTEntityInfo info) {
        // The id is "<dwMcuId>-<dwTerId>" when tMtId is present, otherwise the e164; for example,
        // terminal 5 on MCU 1 gives "1-5".
        String id = info.tMtId != null ? confereeId(info.tMtId) : info.achE164;
        Conferee conferee = null;
        // The scan covers every conferee, so a known entity returns the very instance that
        // listeners and displays already hold.
        for (Conferee c : conferees) {
            if (c.id.equals(id)) {
                conferee = c;
            }
        }
        if (conferee == null) {
            conferee = new Conferee(id, info.achE164, info.achAlias, info.achEmail);
            // Video can arrive before the conferee does, so a new conferee picks up any track
            // already received for its id.
            conferee.videoTrack = recvVideoTracks.get(id);
        }
        conferee.muted = info.bMute;
        conferee.silenced = info.bSilence;
        conferee.audioOnly = info.bAudioOnly;
        conferee.dialIn = info.bDialIn;
        conferee.phoning = info.bPhoning;
        // My own camera state belongs to setCameraEnable and enterConf, not to the platform.
        if (!conferee.myself) {
            conferee.cameraDisabled = info.bCameraOff;
        }
        conferee.refreshDisplays();
        // The result is not added to conferees; each caller decides whether it joins the set.
        return conferee;
    }

    /** A conferee's id: its terminal's id in the conference. */
    private static String confereeId(TMtId id) {
        return id.dwMcuId + "-" + id.dwTerId;
    }

    /**
     * Returns the first conferee by e164 in insertion order; a sender comes before its virtual
     * sharing conferee, which has the same e164, so the sender is the one found.
     */
    @Nullable
    private Conferee findConferee(String e164) {
        for (Conferee c : conferees) {
            if (c.e164 != null && c.e164.equals(e164)) {
                return c;
            }
        }
        return null;
    }

    @Nullable
    private Conferee findPresenter() {
        for (Conferee c : conferees) {
            if (c.presenter) {
                return c;
            }
        }
        return null;
    }

    /**
     * 指定主持人。对方不在会中：CONFEREE_NOT_IN_CONF
     */
    public void changePresenter(String e164, @Nullable IResultListener resultListener) {
        int sid = createSession("changePresenter", resultListener, e164);
        // Checked locally, so an unknown e164 fails without reaching the platform.
        if (findConferee(e164) == null) {
            reportFailed(sid, RtcResultCode.CONFEREE_NOT_IN_CONF);
            return;
        }
        req(sid, Msg.ChangePresenter, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                // Success requires the new presenter to be the requested one; for example, a
                // request for "1001" answered with "1002" is reported as FAILED.
                if (what == Msg.PresenterChanged) {
                    // the notification everyone gets; it ends this request, so it is handled here
                    Conferee now = onPresenterChanged((TMTEntityInfo) rsp);
                    if (now != null && e164.equals(now.e164)) {
                        reportSuccess(sid, now);
                    } else {
                        reportFailed(sid, RtcResultCode.FAILED);
                    }
                } else {
                    // The only other answer is ChangePresenterFailed, whose code is not read.
                    reportFailed(sid, RtcResultCode.CONFEREE_NOT_IN_CONF);
                }
            }
        }, e164);
    }

    /**
     * 申请主持人，主持人批准后成功
     */
    public void applyToBePresenter(@Nullable IResultListener resultListener) {
        req(createSession("applyToBePresenter", resultListener), Msg.ApplyToBePresenter, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                Conferee me = findMyself();
                TMTEntityInfo now = (TMTEntityInfo) rsp;
                // Outside a conference, findMyself is null, so every change is treated as another
                // conferee's.
                if (me == null || !me.e164.equals(now.achE164)) {
                    stop[0] = false; // someone else's change, a notification
                    return;
                }
                // Listeners hear onPresenterChanged before the caller's onSuccess.
                onPresenterChanged(now);
                reportSuccess(sid, null);
            }
        });
    }

    /**
     * 申请发言：主持人批准成功，拒绝失败，无人应答超时
     */
    public void applyToSpeak(@Nullable IResultListener resultListener) {
        req(createSession("applyToSpeak", resultListener), Msg.ApplyToSpeak, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                // A refusal becomes FAILED regardless of the code it carries.
                if (what == Msg.ApplyToSpeakRefused) {
                    reportFailed(sid, RtcResultCode.FAILED);
                    return;
                }
                Conferee me = findMyself();
                TMTEntityInfoList added = (TMTEntityInfoList) rsp;
                boolean mine = false;
                // The whole list is checked; any entry with my e164 makes the answer mine.
                for (TMTEntityInfo info : added.atMtEntitiy) {
                    mine |= me != null && me.e164.equals(info.achE164);
                }
                if (!mine) {
                    stop[0] = false; // others became speakers, a notification
                    return;
                }
                // the grant first: the bottom bar takes it only while its apply is still pending
                reportSuccess(sid, null);
                // This also reports onSpeakersAdded to listeners and removes me from the
                // applicants.
                onSpeakersChanged(added, true);
            }
        });
    }

    public Set<Conferee> findSpeakerApplicants() {
        // Returns a copy, so changes on either side do not affect the other.
        return new LinkedHashSet<>(speakerApplicants);
    }

    /**
     * @param real true: 发送辅流（共享内容）的与会方；false: 代表辅流本身的虚拟与会方
     */
    @Nullable
    public Conferee findAssStreamSender(boolean real) {
        for (Conferee c : conferees) {
            // Returns the first match in insertion order; at most one virtual conferee exists at a
            // time, because the AssStream handler removes the old one before adding another.
            if (real ? c.sendingAssStream : c.virtualAssStream) {
                return c;
            }
        }
        return null;
    }

    /**
     * 哑音（关闭自己的麦克风），平台随后通知各方；关于自己的那条通知即为应答
     */
    public void setMute(boolean mute, @Nullable IResultListener resultListener) {
        // The local state and audio tracks change at once; the platform's answer may overwrite
        // them later in setMyState.
        muted = mute;
        applyAudioState();
        setMyState(Msg.SetMute, "setMute", mute, resultListener);
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * 静音（关闭自己的扬声器），平台随后通知各方；关于自己的那条通知即为应答
     */
    public void setSilence(boolean silence, @Nullable IResultListener resultListener) {
        // As with mute, the local state changes before the platform confirms it.
        silenced = silence;
        applyAudioState();
        setMyState(Msg.SetSilence, "setSilence", silence, resultListener);
    }

    public boolean isSilenced() {
        return silenced;
    }

    private void setMyState(Msg req, String name, boolean on, @Nullable IResultListener resultListener) {
        int sid = createSession(name, resultListener, on);
        Conferee me = findMyself();
        if (me == null) {
            // Outside a conference, only the local flag and tracks change, and the caller still
            // gets success.
            reportSuccess(sid, null); // outside a conference there is nobody to tell
        } else {
            req(sid, req, new IRspProcessor<Msg>() {
                @Override
                public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                    TMTEntityInfo info = (TMTEntityInfo) rsp;
                    if (!me.e164.equals(info.achE164)) {
                        stop[0] = false; // another conferee's change, a notification
                        return;
                    }
                    // Updates my conferee in place, then copies the platform's values back, so the
                    // platform wins over the optimistic local change.
                    tMTEntityInfo2Conferee(info);
                    muted = me.muted;
                    silenced = me.silenced;
                    applyAudioState();
                    reportSuccess(sid, null);
                }
            }, me.e164, on);
        }
    }

    /**
     * 开关摄像头：视频轨道及摄像头采集；my displays show a camera-off picture when disabled.
     */
    public boolean setCameraEnable(boolean enable) {
        // Remembered even outside a conference, so the next startMedia applies it.
        cameraEnabled = enable;
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enable);
            if (enable) {
                // Re-enabling restarts capture at 1280 x 720 and 30 fps.
                capturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);
            } else {
                stopCapture();
            }
        }
        Conferee me = findMyself();
        if (me != null) {
            me.cameraDisabled = !enable;
            me.refreshDisplays();
        }
        // Always returns true.
        return true;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    /**
     * 切换前后摄像头（会中）；frontCamera follows what the capturer reports back.
     */
    public void switchCamera() {
        // Works only while media runs; outside a conference there is no capturer.
        if (capturer == null) return;
        capturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean isFrontCamera) {
                // The result arrives on the camera thread and is posted, so frontCamera is written
                // on the main thread.
                uiHandler.post(() -> frontCamera = isFrontCamera);
            }

            @Override
            public void onCameraSwitchError(String error) {
                KLog.p("switch camera failed: %s", error);
            }
        });
    }

    private void stopCapture() {
        try {
            // stopCapture blocks until capture stops; if interrupted, the thread's interrupt flag
            // is restored for the caller.
            capturer.stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 入会时：麦克风与摄像头（前置优先）的轨道，推流连接（由本端offer）；拉流连接由平台offer（onRecvOffer）。
     */
    private void startMedia(Conferee me) {
        EglBase.Context eglContext = eglBase().getEglBaseContext();
        // PeerConnectionFactory.initialize must precede the builder; the null check makes both
        // happen only once, and releaseMedia keeps the factory.
        if (factory == null) {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
            // The two true flags of the encoder factory enable the Intel VP8 encoder and H.264
            // High Profile.
            factory = PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext))
                    .createPeerConnectionFactory();
        }
        audioSource = factory.createAudioSource(new MediaConstraints());
        localAudioTrack = factory.createAudioTrack("audio0", audioSource);

        Camera1Enumerator enumerator = new Camera1Enumerator();
        String[] cameras = enumerator.getDeviceNames();
        // Prefers the first front-facing camera, otherwise the first one. For example, ["back",
        // "front"] picks "front", while ["back"] picks "back" and leaves frontCamera false.
        String camera = cameras.length > 0 ? cameras[0] : null;
        for (String name : cameras) {
            if (enumerator.isFrontFacing(name)) {
                camera = name;
                break;
            }
        }
        frontCamera = camera != null && enumerator.isFrontFacing(camera);
        capturer = enumerator.createCapturer(camera, null);
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglContext);
        videoSource = factory.createVideoSource(capturer.isScreencast());
        // The capturer must be initialized with the helper and the source's observer before
        // startCapture.
        capturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
        localVideoTrack = factory.createVideoTrack("video0", videoSource);
        // The track follows the camera switch, and capture starts only when the camera is enabled.
        localVideoTrack.setEnabled(cameraEnabled);
        if (cameraEnabled) {
            capturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);
        }
        // My displays become sinks of the local track.
        me.setVideoTrack(localVideoTrack);
        applyAudioState();

        // Created with no ICE servers. The local pc is captured by the callbacks below, so they
        // keep to this connection; inUse drops them once it is released.
        PeerConnection pc = sendPc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(Collections.emptyList()), new PcObserver(true));
        // Both tracks use my conferee id as their one stream id.
        List<String> streamIds = Collections.singletonList(me.id);
        pc.addTrack(localAudioTrack, streamIds);
        pc.addTrack(localVideoTrack, streamIds);
        // Order: create the offer, set it locally, send its SDP with SendOffer, then set the
        // returned answer as the remote description; each step runs on the main thread through
        // SdpCallback.
        pc.createOffer(new SdpCallback(pc, offer -> {
            pc.setLocalDescription(new SdpCallback(pc, null, null), offer);
            // Tagged CONF_SESSION, so leaving cancels an offer still waiting for its answer.
            req(createInnerSession("sendOffer", CONF_SESSION), Msg.SendOffer, new IRspProcessor<Msg>() {
                @Override
                public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                    pc.setRemoteDescription(new SdpCallback(pc, null, null),
                            new SessionDescription(SessionDescription.Type.ANSWER, ((BaseTypeString) rsp).basetype));
                }
            }, offer.description);
        }, null), new MediaConstraints());
    }

    /**
     * 平台对拉流连接的offer：记下各流所属的与会方，应答answer。
     */
    private void onRecvOffer(TRtcOffer offer) {
        // Rebuilt from each offer. For example, a stream of terminal 5 on MCU 1 maps to "1-5", or
        // to "1-5/ass" when bAss is set, which is the id of the virtual sharing conferee.
        streamOwners.clear();
        if (offer.tStreamInfoList != null && offer.tStreamInfoList.atStramInfoList != null) {
            for (TRtcStreamInfo info : offer.tStreamInfoList.atStramInfoList) {
                streamOwners.put(info.achStreamId, confereeId(info.tMtId) + (info.bAss ? ASS_STREAM_ID_SUFFIX : ""));
            }
        }
        // Created on the first offer only; later offers renegotiate the same connection.
        if (recvPc == null) {
            recvPc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(Collections.emptyList()), new PcObserver(false));
        }
        PeerConnection pc = recvPc;
        // Order: set the remote offer; once that succeeds, create the answer, set it locally and
        // send its SDP with RecvAnswer.
        pc.setRemoteDescription(new SdpCallback(pc, null, () -> pc.createAnswer(new SdpCallback(pc, answer -> {
            pc.setLocalDescription(new SdpCallback(pc, null, null), answer);
            req(createInnerSession("recvAnswer", CONF_SESSION), Msg.RecvAnswer, null, answer.description);
        }, null), new MediaConstraints())), new SessionDescription(SessionDescription.Type.OFFER, offer.achSdp));
    }

    /**
     * 哑音关闭麦克风的轨道，静音关闭收到的声音。
     */
    private void applyAudioState() {
        // localAudioTrack is null before startMedia and after releaseMedia.
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(!muted);
        }
        for (AudioTrack track : recvAudioTracks) {
            track.setEnabled(!silenced);
        }
    }

    /**
     * 离会时释放连接、轨道与摄像头。
     */
    private void releaseMedia() {
        // Displays are detached from the tracks before the connections and tracks are disposed.
        for (Conferee c : conferees) {
            c.setVideoTrack(null);
        }
        recvVideoTracks.clear();
        recvAudioTracks.clear();
        streamOwners.clear();
        for (PeerConnection pc : new PeerConnection[]{sendPc, recvPc}) {
            if (pc != null) {
                pc.dispose();
            }
        }
        // Once these are null, inUse is false for callbacks still queued.
        sendPc = recvPc = null;
        // disposing waits for the stats still being read, which may post their task again
        uiHandler.removeCallbacks(sendEncryptAlgTask);
        uiHandler.removeCallbacks(recvEncryptAlgTask);
        sendEncryptAlgTask = recvEncryptAlgTask = null;
        // The capture chain exists only after startMedia; capture is stopped before the capturer
        // and its SurfaceTextureHelper are disposed.
        if (capturer != null) {
            stopCapture();
            capturer.dispose();
            videoSource.dispose();
            surfaceTextureHelper.dispose();
            localVideoTrack.dispose();
            audioSource.dispose();
            localAudioTrack.dispose();
            capturer = null;
            localVideoTrack = null;
            localAudioTrack = null;
        }
    }

    private boolean inUse(PeerConnection pc) {
        // An identity check against the two current connections.
        return pc == sendPc || pc == recvPc;
    }

    /**
     * Hands a created description, or the end of setting one, to the main thread while its
     * connection is still in use; failures are only logged.
     */
    private final class SdpCallback implements SdpObserver {
        final PeerConnection pc;
        final Consumer<SessionDescription> onCreated;
        final Runnable onSet;

        SdpCallback(PeerConnection pc, @Nullable Consumer<SessionDescription> onCreated, @Nullable Runnable onSet) {
            this.pc = pc;
            this.onCreated = onCreated;
            this.onSet = onSet;
        }

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // onCreated must be non-null whenever this callback is used to create an offer or
            // answer.
            uiHandler.post(() -> {
                if (inUse(pc)) onCreated.accept(sdp);
            });
        }

        @Override
        public void onSetSuccess() {
            // A null onSet means nothing is posted.
            if (onSet != null) {
                uiHandler.post(() -> {
                    if (inUse(pc)) onSet.run();
                });
            }
        }

        @Override
        public void onCreateFailure(String error) {
            // There is no retry, so a failed step stalls that connection's negotiation.
            KLog.p("create sdp failed: %s", error);
        }

        @Override
        public void onSetFailure(String error) {
            KLog.p("set sdp failed: %s", error);
        }
    }

    /**
     * The events of a peer connection, from the engine's signaling thread: once connected its
     * encryption algorithm is read; the receiving connection's tracks go to their conferees.
     */
    private final class PcObserver implements PeerConnection.Observer {
        /**
         * Chooses which encryption probe starts on connect.
         */
        final boolean sending;

        PcObserver(boolean sending) {
            this.sending = sending;
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            // Only CONNECTED matters; each one creates a new probe that replaces the field.
            if (newState != PeerConnection.PeerConnectionState.CONNECTED) return;
            uiHandler.post(() -> {
                // Checked again on the main thread, because the connection may have been released
                // since the event was posted.
                if (sending && sendPc != null) {
                    sendEncryptAlgTask = new SendEncryptAlgTask(WebRtcManager.this, sendPc);
                    // Runs at once; later runs are scheduled by the stats observers.
                    sendEncryptAlgTask.run();
                } else if (!sending && recvPc != null) {
                    recvEncryptAlgTask = new RecvEncryptAlgTask(WebRtcManager.this, recvPc);
                    recvEncryptAlgTask.run();
                }
            });
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            // The track and stream id are read on the signaling thread, before posting.
            MediaStreamTrack track = receiver.track();
            // Without any stream, the id is null, and no conferee has a null id.
            String streamId = mediaStreams.length > 0 ? mediaStreams[0].getId() : null;
            uiHandler.post(() -> {
                // Tracks that arrive after leaving are ignored.
                if (recvPc == null) return;
                if (track instanceof AudioTrack) {
                    recvAudioTracks.add((AudioTrack) track);
                    applyAudioState();
                } else if (track instanceof VideoTrack) {
                    String owner = streamOwners.get(streamId);
                    // Kept by owner even when no conferee has that id yet, so a later conferee or
                    // virtual sharing conferee can pick the track up.
                    recvVideoTracks.put(owner, (VideoTrack) track);
                    for (Conferee c : conferees) {
                        if (c.id.equals(owner)) c.setVideoTrack((VideoTrack) track);
                    }
                }
            });
        }

        @Override
        public void onRemoveTrack(RtpReceiver receiver) {
            MediaStreamTrack track = receiver.track();
            uiHandler.post(() -> {
                recvAudioTracks.remove(track);
                // Removes the track from every owner that maps to it.
                recvVideoTracks.values().remove(track);
                for (Conferee c : conferees) {
                    // Compared by identity.
                    if (c.videoTrack == track) c.setVideoTrack(null);
                }
            });
        }

        /**
         * The remaining observer callbacks are empty; ICE candidates, for example, are not sent
         * anywhere.
         */
        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onAddStream(MediaStream stream) {
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }
    }

    /**
     * 创建显示控件，用于显示与会方的画面及其装饰
     */
    public Display createDisplay(Display.Type type) {
        Display display = new Display(context, type);
        // Uses the shared EGL context, with no renderer events.
        display.init(eglBase().getEglBaseContext(), null);
        displays.add(display);
        return display;
    }

    private EglBase eglBase() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase;
    }

    public boolean releaseDisplay(Display display) {
        // Unbinds the display first, so the conferee's track no longer feeds it; returns whether
        // the display was tracked.
        display.setConferee(null);
        display.release();
        return displays.remove(display);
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
        // Insertion order puts myself first, since enterConf adds me to the emptied set before
        // anyone else.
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
        // A request is pending only if it has neither ended nor completed.
        return !isReqEnd(reqSn) && !isReqComplete(reqSn);
    }

    void interrupt(String reqSn) {
        cancelReq(reqSn);
    }

    @Override
    protected void onNtf(Msg ntfName, Object ntf) {
        // Most cases do nothing when confInfo is null; LoginStateChanged and the invitation cases
        // are handled regardless, and SeatChanged checks findMyself instead.
        switch (ntfName) {
            case LoginStateChanged: {
                int state = ((BaseTypeInt) ntf).basetype;
                // Any non-zero state counts as logged in.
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
                // For example, reason 5 becomes NO_DISTURB (111), while 0 becomes FAILED.
                reportNtf(ConvokingConfListener.class, ConvokingConfListener::onCancel, "onCancel",
                        RtcResultCode.trans(ntfName, ((BaseTypeInt) ntf).basetype));
                break;
            case ConfereeJoined: {
                if (confInfo == null) break;
                Conferee c = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                // add returns false for an instance already in the set, so there is no second
                // onConfereeJoined, for example after an invite's ConfereeJoined.
                if (conferees.add(c)) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeJoined, "onConfereeJoined", c);
                }
                break;
            }
            case ConfereeLeft: {
                if (confInfo == null) break;
                Conferee c = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                // An unknown entity converts into a throwaway conferee; remove fails for it, so
                // nothing is reported.
                if (conferees.remove(c)) {
                    speakerApplicants.remove(c);
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeLeft, "onConfereeLeft", c);
                }
                break;
            }
            case ConfereesLeft: {
                if (confInfo == null) break;
                Set<Conferee> left = new LinkedHashSet<>();
                for (TMTEntityInfo info : ((TMTEntityInfoList) ntf).atMtEntitiy) {
                    Conferee c = tMTEntityInfo2Conferee(info);
                    // Applicants are removed even when the conferee was not in the set.
                    if (conferees.remove(c)) left.add(c);
                    speakerApplicants.remove(c);
                }
                if (!left.isEmpty()) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereesLeft, "onConfereesLeft", left);
                }
                break;
            }
            case PresenterChanged:
                if (confInfo != null) onPresenterChanged((TMTEntityInfo) ntf);
                break;
            case ApplyToPresenter:
                if (confInfo == null) break;
                // The requester is converted but not added to conferees.
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onApplyToPresenter, "onApplyToPresenter",
                        tMTEntityInfo2Conferee((TMTEntityInfo) ntf));
                break;
            case SpeakApplied: {
                if (confInfo == null) break;
                Conferee c = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                // Added even when the conferee is not in the set.
                speakerApplicants.add(c);
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onApplyToSpeak, "onApplyToSpeak", c);
                break;
            }
            case SpeakersAdded:
            case SpeakersRemoved:
                if (confInfo != null) onSpeakersChanged((TMTEntityInfoList) ntf, ntfName == Msg.SpeakersAdded);
                break;
            case ConfereeMuteStateChanged:
            case ConfereeSilenceStateChanged: {
                if (confInfo == null) break;
                Conferee c = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                // My own flags and tracks follow the platform.
                if (c.myself) {
                    muted = c.muted;
                    silenced = c.silenced;
                    applyAudioState();
                }
                // my own requests take the notices about me as their answers (setMyState), so a
                // mute notice about me is someone else's change; silence notices are mine alone
                if (ntfName == Msg.ConfereeMuteStateChanged) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeMuteStateChanged, "onConfereeMuteStateChanged", c);
                } else if (c.myself) {
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeSilenceStateChanged, "onConfereeSilenceStateChanged", c);
                }
                break;
            }
            case LoudestSpeakerChanged: {
                if (confInfo == null) break;
                Conferee old = null;
                for (Conferee c : conferees) {
                    // The previous loudest speaker is found by its flag.
                    if (c.voiceActivated) old = c;
                }
                Conferee now = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                // The same instance means no change, so nothing is redrawn or reported.
                if (old == now) break;
                if (old != null) {
                    old.voiceActivated = false;
                    old.refreshDisplays();
                }
                now.voiceActivated = true;
                now.refreshDisplays();
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onLoudestSpeakerChanged, "onLoudestSpeakerChanged", old, now);
                break;
            }
            case SeatChanged: {
                Conferee me = findMyself();
                if (me == null) break;
                // True only for emMeetingAudience_Api; any other seat type means participant.
                me.audience = ((TSeatChanged) ntf).basetype == EmMeetingType.emMeetingAudience_Api;
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onMySeatChanged, "onMySeatChanged", me.audience);
                break;
            }
            case StatisticsArrived: {
                if (confInfo == null) break;
                Statistics statistics = new Statistics();
                for (TMtStatistics.TMtTerStatistic t : ((TMtStatistics) ntf).atTerStatistic) {
                    String id = confereeId(t.tMtId);
                    statistics.confereeRelated.add(new Statistics.ConfereeRelated(id, new Statistics.AudioInfo(t.dwAudioLevel), t.dwVideoLossRate));
                    for (Conferee c : conferees) {
                        // For example, a loss rate of 15 gives Weak and 10 gives Normal; displays
                        // are redrawn only when the state changes.
                        Conferee.VideoSignalState state = t.dwVideoLossRate > WEAK_VIDEO_LOSS_RATE ? Conferee.VideoSignalState.Weak : Conferee.VideoSignalState.Normal;
                        if (c.id.equals(id) && c.videoSignalState != state) {
                            c.videoSignalState = state;
                            c.refreshDisplays();
                        }
                    }
                }
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onStatistics, "onStatistics", statistics);
                break;
            }
            case AudioMixStrategyChanged: {
                if (confInfo == null) break;
                AudioMixStrategy old = confInfo.audioMixStrategy;
                int i = ((BaseTypeInt) ntf).basetype;
                // An index out of range becomes Unknown; for example, -1 or values().length both
                // do.
                confInfo.audioMixStrategy = i >= 0 && i < AudioMixStrategy.values().length ? AudioMixStrategy.values()[i] : AudioMixStrategy.Unknown;
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onAudioMixStrategyChanged, "onAudioMixStrategyChanged", old, confInfo.audioMixStrategy);
                break;
            }
            case TotalConfereeNumChanged:
                if (confInfo == null) break;
                confInfo.allConfereesNum = ((BaseTypeInt) ntf).basetype;
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onTotalConfereeNumberChanged, "onTotalConfereeNumberChanged", confInfo.allConfereesNum);
                break;
            case RecvOffer:
                if (confInfo != null) onRecvOffer((TRtcOffer) ntf);
                break;
            case AssStreamStarted:
            case AssStreamStopped: {
                if (confInfo == null) break;
                // The sender's flag is set first. Any old virtual conferee is then removed and
                // reported as left, and on start a new one "<sender id>/ass" is added with any
                // track already received for that id.
                Conferee sender = tMTEntityInfo2Conferee((TMTEntityInfo) ntf);
                Conferee virtual = findAssStreamSender(false);
                sender.sendingAssStream = ntfName == Msg.AssStreamStarted;
                sender.refreshDisplays();
                if (virtual != null) {
                    conferees.remove(virtual);
                    virtual.setVideoTrack(null);
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeLeft, "onConfereeLeft", virtual);
                }
                if (sender.sendingAssStream) {
                    virtual = new Conferee(sender.id + ASS_STREAM_ID_SUFFIX, sender.e164, sender.alias, sender.email);
                    virtual.virtualAssStream = true;
                    virtual.videoTrack = recvVideoTracks.get(virtual.id);
                    conferees.add(virtual);
                    reportNtf(ConferencingEventListener.class, ConferencingEventListener::onConfereeJoined, "onConfereeJoined", virtual);
                }
                break;
            }
            case ConfFinished:
                if (confInfo == null) break;
                // Torn down before reporting, so listeners already see no conference.
                leaveConf();
                reportNtf(ConferencingEventListener.class, ConferencingEventListener::onFinished, "onFinished",
                        RtcResultCode.trans(ntfName, ((BaseTypeInt) ntf).basetype));
                break;
            default:
                break;
        }
    }

    /**
     * The presenter is now the entity given (none when its e164 is empty); returns the new one.
     */
    private Conferee onPresenterChanged(TMTEntityInfo info) {
        Conferee old = findPresenter();
        // An empty or null e164 means there is no presenter.
        Conferee now = info.achE164 == null || info.achE164.isEmpty() ? null : tMTEntityInfo2Conferee(info);
        // The identity check avoids a report when the same conferee is named again.
        if (old != now) {
            if (old != null) old.presenter = false;
            if (now != null) now.presenter = true;
            reportNtf(ConferencingEventListener.class, ConferencingEventListener::onPresenterChanged, "onPresenterChanged", old, now);
        }
        return now;
    }

    private void onSpeakersChanged(TMTEntityInfoList list, boolean added) {
        List<Conferee> changed = new ArrayList<>();
        for (TMTEntityInfo info : list.atMtEntitiy) {
            Conferee c = tMTEntityInfo2Conferee(info);
            // Only conferees in the set whose flag actually changes are counted; for example,
            // adding an existing speaker changes and reports nothing.
            if (conferees.contains(c) && c.speaker != added) {
                c.speaker = added;
                speakerApplicants.remove(c);
                changed.add(c);
            }
        }
        if (changed.isEmpty()) return;
        if (added) {
            reportNtf(ConferencingEventListener.class, ConferencingEventListener::onSpeakersAdded, "onSpeakersAdded", changed);
        } else {
            reportNtf(ConferencingEventListener.class, ConferencingEventListener::onSpeakersRemoved, "onSpeakersRemoved", changed);
        }
    }

    /**
     * 与会方。Events, getConferees and displays hand out the same instance for one conferee.
     */
    public static class Conferee {
        public enum VideoSignalState {
            Normal,
            /** 视频信号弱（丢包多） */
            Weak,
        }

        /**
         * Static, so the border applies to every conferee's displays.
         */
        private static int voiceActivatedEdgeWidth;
        private static int voiceActivatedEdgeColor;

        /**
         * The id is "<mcu>-<terminal>", the e164, or either of these plus "/ass" for a virtual
         * sharing conferee.
         */
        final String id;
        final String e164;
        final String alias;
        final String email;
        boolean myself;
        boolean muted;
        boolean silenced;
        boolean audience;
        boolean presenter;
        boolean speaker;
        boolean voiceActivated;
        /** 代表辅流（共享内容）的虚拟与会方 */
        boolean virtualAssStream;
        /** 正在发送辅流 */
        boolean sendingAssStream;
        boolean audioOnly;
        boolean dialIn;
        boolean phoning;
        boolean cameraDisabled;
        VideoSignalState videoSignalState = VideoSignalState.Normal;
        /** 其视频：本端摄像头的轨道，或拉流收到的轨道 */
        VideoTrack videoTrack;

        /**
         * Keyed by decoration id; insertion order is the drawing order.
         */
        private final Map<String, TextDecoration> textDecos = new LinkedHashMap<>();
        private PictureDecoration audioDeco, dialInDeco, recvingAssStreamDeco, phoningDeco, cameraDisabledDeco, sendingAssStreamDeco;
        /**
         * The displays currently showing this conferee, kept in step by Display.setConferee.
         */
        private final Set<Display> displays = new LinkedHashSet<>();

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

        public boolean isMuted() {
            return muted;
        }

        public boolean isSilenced() {
            return silenced;
        }

        public boolean isAudience() {
            return audience;
        }

        public boolean isPresenter() {
            return presenter;
        }

        public boolean isSpeaker() {
            return speaker;
        }

        public boolean isVoiceActivated() {
            return voiceActivated;
        }

        public boolean isVirtualAssStreamConferee() {
            return virtualAssStream;
        }

        public VideoSignalState getVideoSignalState() {
            return videoSignalState;
        }

        @Nullable
        public TextDecoration getTextDeco(String id) {
            return textDecos.get(id);
        }

        public boolean addText(TextDecoration deco) {
            // A decoration with an existing id replaces the old one and keeps its drawing
            // position; this always returns true.
            textDecos.put(deco.id, deco);
            refreshDisplays();
            return true;
        }

        public void setDecoEnable(String id, boolean enable) {
            // An unknown id is ignored.
            TextDecoration deco = textDecos.get(id);
            if (deco != null) {
                deco.enabled = enable;
                refreshDisplays();
            }
        }

        /**
         * 语音激励（音量最大）时画面的边框
         */
        public static void setVoiceActivatedDecoration(int edgeWidth, int color) {
            voiceActivatedEdgeWidth = edgeWidth;
            voiceActivatedEdgeColor = color;
        }

        /** 纯音频入会时显示的图片。refWidth/refHeight：图片所对应的画面大小 */
        public void setAudioConfereeDecoration(Bitmap bitmap, int refWidth, int refHeight, int textColor) {
            audioDeco = new PictureDecoration(bitmap, refWidth, refHeight, textColor);
            refreshDisplays();
        }

        /** 电话入会时显示的图片 */
        public void setDialInConfereeDecoration(Bitmap bitmap, int refWidth, int refHeight, int textColor) {
            dialInDeco = new PictureDecoration(bitmap, refWidth, refHeight, textColor);
            refreshDisplays();
        }

        /** 接收辅流（尚无画面）时显示的图片 */
        public void setRecvingAssStreamDecoration(Bitmap bitmap, int refWidth, int refHeight, int textColor) {
            recvingAssStreamDeco = new PictureDecoration(bitmap, refWidth, refHeight, textColor);
            refreshDisplays();
        }

        /** 正在呼叫该与会方时显示的图片 */
        public void setPhoningDeco(Bitmap bitmap, int refWidth, int refHeight, int textColor) {
            phoningDeco = new PictureDecoration(bitmap, refWidth, refHeight, textColor);
            refreshDisplays();
        }

        /** 摄像头关闭时显示的图片 */
        public void setCameraDisabledDecoration(Bitmap bitmap, int refWidth, int refHeight, int textColor) {
            cameraDisabledDeco = new PictureDecoration(bitmap, refWidth, refHeight, textColor);
            refreshDisplays();
        }

        /** 自己发送辅流时显示的图片 */
        public void setSendingAssStreamDecoration(Bitmap bitmap) {
            // The bitmap's own size is the reference, so it fills the display's limiting
            // dimension; the text color is white.
            sendingAssStreamDeco = new PictureDecoration(bitmap, bitmap.getWidth(), bitmap.getHeight(), Color.WHITE);
            refreshDisplays();
        }

        /**
         * The picture shown instead of video, chosen from the state; null when video is shown.
         */
        @Nullable
        PictureDecoration pictureDeco() {
            // Checked in priority order; for example, a dial-in conferee with the camera off shows
            // dialInDeco. A virtual sharing conferee shows a picture only until its track arrives,
            // and a decoration never set yields null.
            if (virtualAssStream) return videoTrack == null ? recvingAssStreamDeco : null;
            if (myself && sendingAssStream) return sendingAssStreamDeco;
            if (dialIn) return dialInDeco;
            if (phoning) return phoningDeco;
            if (audioOnly) return audioDeco;
            if (cameraDisabled) return cameraDisabledDeco;
            return null;
        }

        void refreshDisplays() {
            for (Display d : displays) {
                // postInvalidate may be called from any thread.
                d.postInvalidate();
            }
        }

        /** Its displays show the track from now on. */
        void setVideoTrack(@Nullable VideoTrack track) {
            // Moves each display from the old track to the new one; a null track detaches them
            // all.
            for (Display d : displays) {
                if (videoTrack != null) videoTrack.removeSink(d);
                if (track != null) track.addSink(d);
            }
            videoTrack = track;
        }

        @Override
        public String toString() {
            return "Conferee{id='" + id + "', e164='" + e164 + "', alias='" + alias + "', myself=" + myself + '}';
        }
    }

    /**
     * A picture shown on a display instead of video, with the size of the picture it was made for.
     */
    static final class PictureDecoration {
        final Bitmap bitmap;
        final int refWidth, refHeight, textColor;

        PictureDecoration(Bitmap bitmap, int refWidth, int refHeight, int textColor) {
            this.bitmap = bitmap;
            this.refWidth = refWidth;
            this.refHeight = refHeight;
            this.textColor = textColor;
        }
    }

    /**
     * 文字装饰（如与会方名称）。Sizes and offsets are in a reference picture of refWidth x refHeight
     * and scale with the display.
     */
    public static class TextDecoration {
        /** refPos: 文字所在的角 */
        public static final int POS_LEFT_TOP = 0, POS_RIGHT_TOP = 1, POS_LEFT_BOTTOM = 2, POS_RIGHT_BOTTOM = 3;

        final String id;
        final String text;
        final int textSize, textColor, refWidth, refHeight, verticalOffset, horizontalOffset, refPos, backgroundColor;
        /**
         * Changed later through Conferee.setDecoEnable.
         */
        boolean enabled;
        boolean label;

        /**
         * @param verticalOffset   距上（或下）边的距离
         * @param horizontalOffset 距左（或右）边的距离
         * @param refPos           POS_*
         * @param enabled          是否显示
         */
        public TextDecoration(String id, String text, int textSize, int textColor, int refWidth, int refHeight,
                              int verticalOffset, int horizontalOffset, int refPos, int backgroundColor, boolean enabled) {
            this.id = id;
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            this.refWidth = refWidth;
            this.refHeight = refHeight;
            this.verticalOffset = verticalOffset;
            this.horizontalOffset = horizontalOffset;
            this.refPos = refPos;
            this.backgroundColor = backgroundColor;
            this.enabled = enabled;
        }

        /**
         * 作为标签显示：文字带背景
         */
        public void setLabel(boolean label) {
            this.label = label;
        }
    }

    /**
     * 显示控件：显示一个与会方的画面，画面之上画出其装饰（名称、无视频时的图片、语音激励边框）。
     */
    public static class Display extends SurfaceViewRenderer {
        public enum Type {
            MAIN,
            THUMBNAIL,
            FULLSCREEN,
        }

        final Type type;
        private Conferee conferee;
        private boolean enabled = true;
        /**
         * Shared by the picture, text and border drawing; onDraw restores the FILL style after the
         * border.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Display(Context context, Type type) {
            super(context);
            this.type = type;
            // SurfaceView skips onDraw by default, so without this no decorations would be drawn.
            setWillNotDraw(false);
        }

        @Nullable
        public Conferee getConferee() {
            return conferee;
        }

        public void setConferee(@Nullable Conferee conferee) {
            // Detaches from the old conferee's display set and track before attaching to the new
            // one.
            if (this.conferee != null) {
                this.conferee.displays.remove(this);
                if (this.conferee.videoTrack != null) this.conferee.videoTrack.removeSink(this);
            }
            this.conferee = conferee;
            if (conferee != null) {
                conferee.displays.add(this);
                if (conferee.videoTrack != null) conferee.videoTrack.addSink(this);
            }
            postInvalidate();
        }

        public void setOnTopOverOtherDisplays(boolean onTop) {
            setZOrderMediaOverlay(onTop);
        }

        /**
         * 清除画面，不再显示任何与会方
         */
        public void clear() {
            clearImage();
            setConferee(null);
        }

        /**
         * 显示另一显示控件的内容
         */
        public void copyContentFrom(Display other) {
            // Both displays then share the conferee and become sinks of the same track.
            setConferee(other.conferee);
        }

        /**
         * 禁用时不显示任何内容
         */
        public void setEnable(boolean enable) {
            enabled = enable;
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Conferee c = conferee;
            if (!enabled || c == null) {
                return;
            }
            int w = getWidth(), h = getHeight();
            PictureDecoration picture = c.pictureDeco();
            if (picture != null) {
                canvas.drawColor(Color.BLACK);
                // For example, a 640 x 360 display, a 1280 x 720 reference and a 200 x 100 bitmap
                // give a scale of 0.5, so the bitmap is drawn at 100 x 50 in the rect from (270,
                // 155) to (370, 205).
                float scale = Math.min((float) w / picture.refWidth, (float) h / picture.refHeight);
                float pw = picture.bitmap.getWidth() * scale, ph = picture.bitmap.getHeight() * scale;
                canvas.drawBitmap(picture.bitmap, null, new RectF((w - pw) / 2, (h - ph) / 2, (w + pw) / 2, (h + ph) / 2), paint);
            }
            for (TextDecoration deco : c.textDecos.values()) {
                if (deco.enabled) drawText(canvas, deco, w, h);
            }
            // The stroke is inset by half its width so it lies inside the view; a width of 6 draws
            // from 3 to w - 3.
            if (c.voiceActivated && Conferee.voiceActivatedEdgeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Conferee.voiceActivatedEdgeWidth);
                paint.setColor(Conferee.voiceActivatedEdgeColor);
                float half = Conferee.voiceActivatedEdgeWidth / 2f;
                canvas.drawRect(half, half, w - half, h - half, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }

        private void drawText(Canvas canvas, TextDecoration deco, int w, int h) {
            // For example, a 1280 x 720 reference on a 640 x 360 display gives a scale of 0.5, so
            // a text size of 40 becomes 20 and the padding becomes 2.
            float scale = Math.min((float) w / deco.refWidth, (float) h / deco.refHeight);
            paint.setTextSize(deco.textSize * scale);
            Rect bounds = new Rect();
            paint.getTextBounds(deco.text, 0, deco.text.length(), bounds);
            float pad = 4 * scale;
            float dx = deco.horizontalOffset * scale, dy = deco.verticalOffset * scale;
            boolean right = deco.refPos == TextDecoration.POS_RIGHT_TOP || deco.refPos == TextDecoration.POS_RIGHT_BOTTOM;
            boolean bottom = deco.refPos == TextDecoration.POS_LEFT_BOTTOM || deco.refPos == TextDecoration.POS_RIGHT_BOTTOM;
            // Right or bottom anchoring places the far edge of the padded box the given offset
            // from that side.
            float left = right ? w - dx - bounds.width() - 2 * pad : dx;
            float top = bottom ? h - dy - bounds.height() - 2 * pad : dy;
            if (deco.label) {
                paint.setColor(deco.backgroundColor);
                canvas.drawRect(left, top, left + bounds.width() + 2 * pad, top + bounds.height() + 2 * pad, paint);
            }
            paint.setColor(deco.textColor);
            // Subtracting bounds.left and bounds.top (negative above the baseline) puts the
            // glyphs' top-left corner at the padded corner of the box.
            canvas.drawText(deco.text, left + pad - bounds.left, top + pad - bounds.top, paint);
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
            // Assumes the checker is a PasswordCheckerImpl; the join session it holds is the one
            // cancelled.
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
        /**
         * onNtf treats any non-zero state as logged in.
         */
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
        /**
         * The reason has already been translated through RtcResultCode.trans.
         */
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

        /**
         * Also fires for the virtual conferee that appears when someone starts sharing.
         */
        default void onConfereeJoined(Conferee conferee) {
        }

        /**
         * Also fires for the virtual sharing conferee when sharing stops or is replaced.
         */
        default void onConfereeLeft(Conferee conferee) {
        }

        default void onConfereesLeft(Set<Conferee> conferees) {
        }

        /**
         * Fires for every mute notice, whoever it is about.
         */
        default void onConfereeMuteStateChanged(Conferee conferee) {
        }

        /**
         * Fires only for notices about myself.
         */
        default void onConfereeSilenceStateChanged(Conferee conferee) {
        }

        /**
         * @param old 原主持人，可为null
         * @param now 新主持人，可为null
         */
        default void onPresenterChanged(Conferee old, Conferee now) {
        }

        default void onApplyToPresenter(Conferee requester) {
        }

        /**
         * old is null when there was no previous loudest speaker.
         */
        default void onLoudestSpeakerChanged(Conferee old, Conferee now) {
        }

        default void onMySeatChanged(boolean amAudience) {
        }

        default void onStatistics(Statistics statistics) {
        }

        default void onAudioMixStrategyChanged(AudioMixStrategy old, AudioMixStrategy now) {
        }

        default void onApplyToSpeak(Conferee applicant) {
        }

        /**
         * Lists only the conferees whose speaker flag actually changed.
         */
        default void onSpeakersAdded(List<Conferee> speakers) {
        }

        default void onSpeakersRemoved(List<Conferee> speakers) {
        }

        default void onTotalConfereeNumberChanged(int number) {
        }
    }
}
