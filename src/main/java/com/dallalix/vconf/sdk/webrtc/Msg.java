/*
 * Declares the conference module's platform messages as one enum. Each constant is one of three
 * kinds: a request sent to an owner class, a response that completes a request, or a notification
 * the platform pushes on its own. For a request, rspSeq lists the responses that complete it and
 * rspSeq2 lists an alternative sequence that ends in failure. userParas matches the arguments
 * WebRtcManager passes to req, while paras may differ, for example a StringBuffer where callers
 * give a bean. WebRtcManager, a Caster over this enum, sends the requests, answers callers from
 * the responses and handles notifications in onNtf.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.annotation.Module;
import com.dallalix.vconf.sdk.annotation.Notification;
import com.dallalix.vconf.sdk.annotation.Request;
import com.dallalix.vconf.sdk.annotation.Response;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TLoginPlatformRsp;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TMTWeiboLogin;
import com.dallalix.vconf.sdk.common.type.BaseTypeBool;
import com.dallalix.vconf.sdk.common.type.BaseTypeInt;
import com.dallalix.vconf.sdk.common.type.BaseTypeString;
import com.dallalix.vconf.sdk.common.type.transfer.EmAPIVersionType;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfoList;
import com.dallalix.vconf.sdk.common.type.transfer.TMtConfInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TAPIVersion;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TCreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetConfListPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetConfListRsp;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetShareConfLinkRsp;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TInviteFailed;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtJoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtJoinConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtTerminalNameApi;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMtStatistics;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TQueryConfInfoResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TRestCreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TRtcOffer;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TSeatChanged;

/**
 * Each constant appears in the MagicBook$$Impl tables as WEBRTC_<constant name>, so renaming one
 * here must match there. ConfereeJoined is both a response (of an invitation) and a notification.
 */
@Module(name = "WEBRTC")
enum Msg {

    /**
     * 登录会议服务（平台）
     */
    @Request(name = "LoginPlatformServerReq", owner = "com.dallalix.kdv.mt.mtapi.LoginCtrl", paras = StringBuffer.class, userParas = TMTWeiboLogin.class, rspSeq = "LoginRsp")
    Login,

    /**
     * WebRtcManager.login reads MainParam.dwErrorID from this payload and maps it with
     * RtcResultCode.trans, where only 1000 becomes SUCCESS.
     */
    @Response(clz = TLoginPlatformRsp.class, name = "LoginPlatformServer_Rsp")
    LoginRsp,

    /**
     * logout sends this with no arguments and no response processor, after it has already cleared
     * loggedIn.
     */
    @Request(name = "LogOutPlatformServerCmd", owner = "com.dallalix.kdv.mt.mtapi.LoginCtrl", rspSeq = "LogoutRsp")
    Logout,

    /**
     * Carries no payload, so only its arrival completes Logout.
     */
    @Response(clz = Void.class, name = "LogOutPlatformServer_Rsp")
    LogoutRsp,

    /**
     * 登录状态变化
     */
    @Notification(clz = BaseTypeInt.class, name = "PlatformLoginState_Ntf")
    LoginStateChanged,

    /**
     * The starred GetConfListRsp may arrive several times before GetConfListFinRsp closes the
     * sequence; queryConfList passes a fresh TGetConfListPara and gives the responses to
     * ConfListRspProcessor.
     */
    @Request(name = "MGRestGetConferenceListReq", owner = "com.dallalix.kdv.mt.mtapi.MeetingCtrl", paras = StringBuffer.class, userParas = TGetConfListPara.class, rspSeq = {"GetConfListRsp*", "GetConfListFinRsp"})
    GetConfList,

    /**
     * Each page is a TGetConfListRsp; RtcResultCode maps only the platform's 1000 to SUCCESS for
     * it.
     */
    @Response(clz = TGetConfListRsp.class, name = "RestGetConferenceList_Rsp")
    GetConfListRsp,

    /**
     * Carries no payload and only marks that no more list pages follow.
     */
    @Response(clz = Void.class, name = "RestGetConferenceList_Fin_Rsp")
    GetConfListFinRsp,

    /**
     * 会议名校验：adwParams[0]为1表示该名称可用
     */
    @Request(name = "MGGetConfNameVerifyReq", owner = "com.dallalix.kdv.mt.mtapi.MeetingCtrl", paras = StringBuffer.class, userParas = String.class, rspSeq = "VerifyConfNameRsp")
    VerifyConfName,

    /**
     * createConf sends VerifyConfName with the requested name and lets CreateConfVersionGate
     * handle this reply.
     */
    @Response(clz = TRestErrorInfo.class, name = "GetConfNameVerify_Rsp")
    VerifyConfNameRsp,

    /**
     * Callers pass an EmAPIVersionType, while the paras side declares an int.
     */
    @Request(name = "MGGetAPIVersionReq", owner = "com.dallalix.kdv.mt.mtapi.MeetingCtrl", paras = int.class, userParas = EmAPIVersionType.class, rspSeq = "GetAPIVersionRsp")
    GetAPIVersion,

    /**
     * The single response of GetAPIVersion, carrying a TAPIVersion.
     */
    @Response(clz = TAPIVersion.class, name = "GetAPIVersion_Rsp")
    GetAPIVersionRsp,

    @Request(name = "MGRestCreateConferenceReq", owner = "com.dallalix.kdv.mt.mtapi.MeetingCtrl", paras = StringBuffer.class, userParas = TRestCreateConfPara.class, rspSeq = "CreateConfRsp")
    CreateConf,

    /**
     * The only response CreateConf waits for; RtcResultCode maps the platform's 1000 to SUCCESS
     * for it.
     */
    @Response(clz = TCreateConfResult.class, name = "RestCreateConference_Rsp")
    CreateConfRsp,

    /**
     * 入会：需要密码时先收到（一或多次）ConfPasswordNeeded，然后入会成功或失败
     */
    @Request(name = "ConfJoinConfCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = StringBuffer.class, userParas = TMtJoinConfPara.class,
            rspSeq = {"ConfPasswordNeeded*", "JoinConfRsp"}, rspSeq2 = {"ConfPasswordNeeded*", "JoinConfFailed"}, timeout = 60)
    JoinConf,

    /**
     * 需要会议密码；basetype为true表示已给出的密码错误
     */
    @Response(clz = BaseTypeBool.class, name = "ConfNeedPassword_Ntf")
    ConfPasswordNeeded,

    /**
     * 入会成功，携带会议号及自己的实体信息
     */
    @Response(clz = TMtJoinConfResult.class, name = "ConfJoined_Ntf")
    JoinConfRsp,

    /**
     * 入会失败，携带呼叫挂断原因
     */
    @Response(clz = BaseTypeInt.class, name = "JoinConfFailed_Ntf")
    JoinConfFailed,

    /**
     * Has no rspSeq because the outcome of a password check comes back as the ConfPasswordNeeded
     * or JoinConfRsp that the pending JoinConf still waits for. JoinRspProcessor answers the check
     * from those.
     */
    @Request(name = "ConfVerifyConfPwdCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = StringBuffer.class, userParas = String.class)
    VerifyConfPassword,

    /**
     * 会议邀请，携带邀请者
     */
    @Notification(clz = TMtTerminalNameApi.class, name = "ConfInvitation_Ntf")
    ConfInvitation,

    /**
     * 会议邀请在接受前被取消
     */
    @Notification(clz = BaseTypeInt.class, name = "ConfInvitationCanceled_Ntf")
    ConfInvitationCanceled,

    /**
     * Sends no parameters and ends on the same JoinConfRsp or JoinConfFailed as JoinConf, but
     * without the ConfPasswordNeeded step and with a timeout of 30 instead of 60.
     */
    @Request(name = "ConfAcceptCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", rspSeq = "JoinConfRsp", rspSeq2 = "JoinConfFailed", timeout = 30)
    AcceptInvitation,

    /**
     * Has neither parameters nor responses; declineInvitation sends it without any checks.
     */
    @Request(name = "ConfRejectConfCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl")
    DeclineInvitation,

    /**
     * enterConf sends this with the conference e164 taken from the join result.
     */
    @Request(name = "MGRestGetInstantConfInfoByIDReq", owner = "com.dallalix.kdv.mt.mtapi.MeetingCtrl", paras = StringBuffer.class, userParas = String.class, rspSeq = "QueryConfInfoRsp")
    QueryConfInfo,

    /**
     * ConfInfoRspProcessor handles this during enterConf.
     */
    @Response(clz = TQueryConfInfoResult.class, name = "RestGetInstantConfInfoByID_Rsp")
    QueryConfInfoRsp,

    /**
     * Takes a string from callers and waits for a single TGetShareConfLinkRsp.
     */
    @Request(name = "MGGetShareConfLinkReq", owner = "com.dallalix.kdv.mt.mtapi.MeetingCtrl", paras = StringBuffer.class, userParas = String.class, rspSeq = "QueryConfLinkRsp")
    QueryConfLink,

    @Response(clz = TGetShareConfLinkRsp.class, name = "GetShareConfLink_Rsp")
    QueryConfLinkRsp,

    /**
     * enterConf sends this with no parameters, in the same inner session as QueryConfInfo.
     */
    @Request(name = "ConfGetOnLineTerListReq", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", rspSeq = "OnlineConfereesRsp")
    GetOnlineConferees,

    /**
     * ActiveConfereeRspProcessor handles this; enterConf later turns the stored entries into
     * conferees.
     */
    @Response(clz = TMTEntityInfoList.class, name = "GetOnLineTerList_Rsp")
    OnlineConfereesRsp,

    /**
     * Takes no parameters; its single response is a TMtConfInfo.
     */
    @Request(name = "GetConfInfoReq", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", rspSeq = "GetConfInfoRsp")
    GetConfInfo,

    @Response(clz = TMtConfInfo.class, name = "GetConfInfo_Rsp")
    GetConfInfoRsp,

    /**
     * 邀请与会方：被邀请者入会或邀请失败
     */
    @Request(name = "ConfInviteTerCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = StringBuffer.class, userParas = String.class, rspSeq = "ConfereeJoined", rspSeq2 = "InviteToJoinConfFailed", timeout = 30)
    InviteToJoinConf,

    /**
     * As a response, InviteRspProcessor receives it to end InviteToJoinConf. As a notification,
     * onNtf adds the entity to the conferee set and reports onConfereeJoined only if it was not
     * already there.
     */
    @Response(clz = TMTEntityInfo.class, name = "ConfereeJoined_Ntf")
    @Notification(clz = TMTEntityInfo.class, name = "ConfereeJoined_Ntf")
    ConfereeJoined,

    /**
     * The rspSeq2 branch of InviteToJoinConf, carrying a TInviteFailed.
     */
    @Response(clz = TInviteFailed.class, name = "InviteTerFailed_Ntf")
    InviteToJoinConfFailed,

    /**
     * onNtf removes the matching conferee from the set and from the speaker applicants.
     */
    @Notification(clz = TMTEntityInfo.class, name = "ConfereeLeft_Ntf")
    ConfereeLeft,

    /**
     * Several departures in one notification; onNtf reports only the conferees it actually
     * removed, as one set.
     */
    @Notification(clz = TMTEntityInfoList.class, name = "ConfereesLeft_Ntf")
    ConfereesLeft,

    /**
     * 会议结束，携带原因
     */
    @Notification(clz = BaseTypeInt.class, name = "ConfFinished_Ntf")
    ConfFinished,

    /**
     * quitConf and giveUpJoin both pass 0 as its single int argument.
     */
    @Request(name = "ConfHangupConfCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = int.class, userParas = int.class, rspSeq = "QuitConfRsp")
    QuitConf,

    /**
     * Carries no payload and only ends QuitConf.
     */
    @Response(clz = Void.class, name = "HangupConf_Rsp")
    QuitConfRsp,

    /**
     * endConf sends this with no parameters, after the local teardown.
     */
    @Request(name = "ConfEndConfCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", rspSeq = "EndConfRsp")
    EndConf,

    /**
     * Carries no payload and only ends EndConf.
     */
    @Response(clz = Void.class, name = "EndConf_Rsp")
    EndConfRsp,

    /**
     * 指定主持人
     */
    @Request(name = "ConfChairSpecNewChairCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = StringBuffer.class, userParas = String.class, rspSeq = "PresenterChanged", rspSeq2 = "ChangePresenterFailed")
    ChangePresenter,

    /**
     * 主持人变更，携带新主持人（没有主持人时achE164为空）
     */
    @Response(clz = TMTEntityInfo.class, name = "ChairmanChanged_Ntf")
    @Notification(clz = TMTEntityInfo.class, name = "ChairmanChanged_Ntf")
    PresenterChanged,

    /**
     * changePresenter reports any answer other than PresenterChanged as CONFEREE_NOT_IN_CONF,
     * whatever code this carries.
     */
    @Response(clz = BaseTypeInt.class, name = "SpecChairmanFailed_Ntf")
    ChangePresenterFailed,

    /**
     * 申请主持人，由现任主持人批准
     */
    @Request(name = "ConfApplyChairmanCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", rspSeq = "PresenterChanged", timeout = 60)
    ApplyToBePresenter,

    /**
     * 有与会方申请主持人
     */
    @Notification(clz = TMTEntityInfo.class, name = "ApplyChairman_Ntf")
    ApplyToPresenter,

    /**
     * 申请发言，由主持人批准或拒绝
     */
    @Request(name = "ConfApplySpeakerCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", rspSeq = "SpeakersAdded", rspSeq2 = "ApplyToSpeakRefused", timeout = 30)
    ApplyToSpeak,

    /**
     * applyToSpeak turns this into FAILED without reading its code.
     */
    @Response(clz = BaseTypeInt.class, name = "ApplySpeakerRefused_Ntf")
    ApplyToSpeakRefused,

    /**
     * 有与会方申请发言
     */
    @Notification(clz = TMTEntityInfo.class, name = "ApplySpeaker_Ntf")
    SpeakApplied,

    /**
     * As a response, it ends ApplyToSpeak only when the list holds my e164. As a notification,
     * onNtf passes it to onSpeakersChanged with added set to true.
     */
    @Response(clz = TMTEntityInfoList.class, name = "SpeakersAdded_Ntf")
    @Notification(clz = TMTEntityInfoList.class, name = "SpeakersAdded_Ntf")
    SpeakersAdded,

    /**
     * Notification only; onNtf passes it to onSpeakersChanged with added set to false.
     */
    @Notification(clz = TMTEntityInfoList.class, name = "SpeakersRemoved_Ntf")
    SpeakersRemoved,

    /**
     * 哑音（关闭麦克风）：e164，是否哑音。平台通知各方，关于自己的通知即为应答
     */
    @Request(name = "ConfSetTerMuteCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = {StringBuffer.class, boolean.class}, userParas = {String.class, boolean.class}, rspSeq = "ConfereeMuteStateChanged")
    SetMute,

    /**
     * 静音（关闭扬声器）：e164，是否静音。平台通知各方，关于自己的通知即为应答
     */
    @Request(name = "ConfSetTerQuiteCmd", owner = "com.dallalix.kdv.mt.mtapi.ConfCtrl", paras = {StringBuffer.class, boolean.class}, userParas = {String.class, boolean.class}, rspSeq = "ConfereeSilenceStateChanged")
    SetSilence,

    /**
     * setMute takes the notice about my own e164 as its answer, and onNtf reports every notice as
     * onConfereeMuteStateChanged.
     */
    @Response(clz = TMTEntityInfo.class, name = "TerMuteState_Ntf")
    @Notification(clz = TMTEntityInfo.class, name = "TerMuteState_Ntf")
    ConfereeMuteStateChanged,

    /**
     * setSilence takes the notice about my own e164 as its answer, and onNtf reports
     * onConfereeSilenceStateChanged only for myself.
     */
    @Response(clz = TMTEntityInfo.class, name = "TerQuietState_Ntf")
    @Notification(clz = TMTEntityInfo.class, name = "TerQuietState_Ntf")
    ConfereeSilenceStateChanged,

    /**
     * 音量最大的与会方变化（语音激励）
     */
    @Notification(clz = TMTEntityInfo.class, name = "LoudestSpeaker_Ntf")
    LoudestSpeakerChanged,

    /**
     * 自己的席位变化（参会/旁听）
     */
    @Notification(clz = TSeatChanged.class, name = "SeatChanged_Ntf")
    SeatChanged,

    /**
     * onNtf marks a conferee's video Weak when the video loss rate given here for it exceeds 10.
     */
    @Notification(clz = TMtStatistics.class, name = "ConfStatistics_Ntf")
    StatisticsArrived,

    /**
     * 混音策略，basetype为AudioMixStrategy的序号
     */
    @Notification(clz = BaseTypeInt.class, name = "AudioMixStrategy_Ntf")
    AudioMixStrategyChanged,

    /**
     * 与会方总数（含级联会议）
     */
    @Notification(clz = BaseTypeInt.class, name = "TotalConfereeNum_Ntf")
    TotalConfereeNumChanged,

    /**
     * 推流连接的offer，平台应答其answer
     */
    @Request(name = "RtcSendOfferReq", owner = "com.dallalix.kdv.mt.mtapi.MtcLib", paras = StringBuffer.class, userParas = String.class, rspSeq = "SendAnswerRsp", timeout = 10)
    SendOffer,

    /**
     * Its BaseTypeString holds the SDP answer text that startMedia sets as the remote description
     * of the sending connection.
     */
    @Response(clz = BaseTypeString.class, name = "RtcSendAnswer_Rsp")
    SendAnswerRsp,

    /**
     * 平台对拉流连接的offer：入会时，及所发的流变化时
     */
    @Notification(clz = TRtcOffer.class, name = "RtcRecvOffer_Ntf")
    RecvOffer,

    /**
     * Carries the local SDP answer text of the receiving connection; no response is expected.
     */
    @Request(name = "RtcRecvAnswerCmd", owner = "com.dallalix.kdv.mt.mtapi.MtcLib", paras = StringBuffer.class, userParas = String.class)
    RecvAnswer,

    /**
     * 与会方开始、停止发送辅流（共享内容），携带该与会方
     */
    @Notification(clz = TMTEntityInfo.class, name = "AssStreamStarted_Ntf")
    AssStreamStarted,

    /**
     * Shares the AssStreamStarted handler, which removes the virtual sharing conferee and, for
     * this constant, does not recreate it.
     */
    @Notification(clz = TMTEntityInfo.class, name = "AssStreamStopped_Ntf")
    AssStreamStopped,
}
