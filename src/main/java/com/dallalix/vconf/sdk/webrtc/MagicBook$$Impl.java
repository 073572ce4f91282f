/*
 * Answers IMagicBook lookups for the WEBRTC module from three Guava tables that the static
 * initializer fills once. A request row names the native method and the class that owns it, the
 * native and caller parameter types, an output index, a timeout and rspSeqs, the alternative lists
 * of response names that may follow the request. Those names are rows of rspMap, which, like
 * ntfMap, binds a name to a native callback method and the class of its payload. Lookups by
 * request or response name read one row, while rspSet and ntfSet go the other way, from a callback
 * name to every name bound to it. getAllNativeMethods regroups reqMap by owner into a cache built
 * on its first call, and the marker methods and desugar read and strip the '+', '*' and '~'
 * suffixes on rspSeqs entries.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.vconf.sdk.amulet.IMagicBook;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table-driven registry for the WEBRTC module. reqMap rows are request names, rspMap rows are
 * response names, ntfMap rows notification names, and all keep the WEBRTC_ prefix used in rspSeqs.
 */
final class MagicBook$$Impl implements IMagicBook {
    private MagicBook$$Impl() {
    }

    @Override
    public String desugar(String nativeMethod) {
        // Strips exactly one trailing marker character, so "WEBRTC_GetConfListRsp*" becomes
        // "WEBRTC_GetConfListRsp", the rspMap row key. A name without a marker, and the empty
        // string, come back unchanged, while a null name throws NullPointerException in the first
        // check.
        if (isGreedy(nativeMethod) || isWeakGreedy(nativeMethod) || isOptional(nativeMethod)) {
            return nativeMethod.substring(0, nativeMethod.length() - 1);
        }
        return nativeMethod;
    }

    @Override
    public boolean isGreedy(String nativeMethod) {
        // True for names ending in '+'; no rspSeqs entry in these tables uses it, though desugar
        // still strips it.
        return nativeMethod.endsWith("+");
    }

    @Override
    public boolean isWeakGreedy(String nativeMethod) {
        // '*' is the only marker the tables here use, on WEBRTC_GetConfListRsp and
        // WEBRTC_ConfPasswordNeeded inside rspSeqs.
        return nativeMethod.endsWith("*");
    }

    @Override
    public boolean isOptional(String nativeMethod) {
        // Tested with endsWith like the other suffix markers, so a null name throws
        // NullPointerException; no entry here ends in '~'.
        return nativeMethod.endsWith("~");
    }

    @Override
    public boolean isUnorderedBegin(String nativeMethod) {
        // Unlike the suffix markers, the brackets are whole entries compared with equals, so "["
        // with anything around it does not count, and desugar leaves them untouched.
        return nativeMethod.equals("[");
    }

    @Override
    public boolean isUnorderedEnd(String nativeMethod) {
        return nativeMethod.equals("]");
    }

    @Override
    public String name() {
        // Matches the WEBRTC_ prefix on every row key of the three tables.
        return "WEBRTC";
    }

    private static String module = "WEBRTC";

    /**
     * Cache for getAllNativeMethods, null until its first call; it maps an owner class name to
     * that owner's native method names and their parameter types.
     */
    private static Map<String, Map<String, Class<?>[]>> nativeMethods;

    /**
     * Keyed by request name such as WEBRTC_Login; every row holds the same seven columns: method,
     * owner, paras, userParas, outputParaIndex, timeout and rspSeqs.
     */
    private static Table<String, String, Object> reqMap = HashBasedTable.create();

    /**
     * Keyed by response name; each row has a method column, the native callback name, and a clz
     * column, the class of its payload.
     */
    private static Table<String, String, Object> rspMap = HashBasedTable.create();

    /**
     * Same two columns as rspMap, for notifications that arrive without a request; several names
     * also sit in rspMap bound to the same callback, so one callback can serve in both roles.
     */
    private static Table<String, String, Object> ntfMap = HashBasedTable.create();

    static {
        // Cells are stored as Object, so their runtime types must match the getters' casts: String
        // for method and owner, Class<?>[] for paras and userParas, Integer for outputParaIndex,
        // Double for timeout, and a list of string lists for rspSeqs.
        reqMap.put("WEBRTC_Login", "method", "LoginPlatformServerReq");
        reqMap.put("WEBRTC_Login", "owner", "com.dallalix.kdv.mt.mtapi.LoginCtrl");
        // paras and userParas differ here: the native LoginPlatformServerReq takes a StringBuffer,
        // while a caller supplies a TMTWeiboLogin.
        reqMap.put("WEBRTC_Login", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_Login", "userParas", new Class<?>[]{TMTWeiboLogin.class});
        // -1 in every row; outputParaIndex reads it back through an (int) cast, so it must stay an
        // Integer.
        reqMap.put("WEBRTC_Login", "outputParaIndex", -1);
        // Written as 5.0 rather than 5 because timeout casts with (double), and an autoboxed
        // Integer would throw ClassCastException there; 5 is also what timeout returns when a row
        // lacks this cell.
        reqMap.put("WEBRTC_Login", "timeout", 5.0);
        // rspSeqs is a list of alternatives, each an ordered list of response names; here the
        // single alternative is just WEBRTC_LoginRsp, a row of rspMap.
        reqMap.put("WEBRTC_Login", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_LoginRsp")));
        reqMap.put("WEBRTC_Logout", "method", "LogOutPlatformServerCmd");
        reqMap.put("WEBRTC_Logout", "owner", "com.dallalix.kdv.mt.mtapi.LoginCtrl");
        // An empty array means the native method takes no arguments, and getAllNativeMethods still
        // records it with this empty array.
        reqMap.put("WEBRTC_Logout", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_Logout", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_Logout", "outputParaIndex", -1);
        reqMap.put("WEBRTC_Logout", "timeout", 5.0);
        reqMap.put("WEBRTC_Logout", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_LogoutRsp")));
        reqMap.put("WEBRTC_GetConfList", "method", "MGRestGetConferenceListReq");
        reqMap.put("WEBRTC_GetConfList", "owner", "com.dallalix.kdv.mt.mtapi.MeetingCtrl");
        reqMap.put("WEBRTC_GetConfList", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_GetConfList", "userParas", new Class<?>[]{TGetConfListPara.class});
        reqMap.put("WEBRTC_GetConfList", "outputParaIndex", -1);
        reqMap.put("WEBRTC_GetConfList", "timeout", 5.0);
        // One sequence of two entries: WEBRTC_GetConfListRsp carries the '*' marker, which desugar
        // strips to find its rspMap row, and WEBRTC_GetConfListFinRsp, whose payload class is
        // Void, comes last.
        reqMap.put("WEBRTC_GetConfList", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_GetConfListRsp*", "WEBRTC_GetConfListFinRsp")));
        reqMap.put("WEBRTC_VerifyConfName", "method", "MGGetConfNameVerifyReq");
        reqMap.put("WEBRTC_VerifyConfName", "owner", "com.dallalix.kdv.mt.mtapi.MeetingCtrl");
        reqMap.put("WEBRTC_VerifyConfName", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_VerifyConfName", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_VerifyConfName", "outputParaIndex", -1);
        reqMap.put("WEBRTC_VerifyConfName", "timeout", 5.0);
        reqMap.put("WEBRTC_VerifyConfName", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_VerifyConfNameRsp")));
        reqMap.put("WEBRTC_GetAPIVersion", "method", "MGGetAPIVersionReq");
        reqMap.put("WEBRTC_GetAPIVersion", "owner", "com.dallalix.kdv.mt.mtapi.MeetingCtrl");
        // The native side takes an int where callers supply an EmAPIVersionType, so the paras and
        // userParas arrays need not hold the same types.
        reqMap.put("WEBRTC_GetAPIVersion", "paras", new Class<?>[]{int.class});
        reqMap.put("WEBRTC_GetAPIVersion", "userParas", new Class<?>[]{EmAPIVersionType.class});
        reqMap.put("WEBRTC_GetAPIVersion", "outputParaIndex", -1);
        reqMap.put("WEBRTC_GetAPIVersion", "timeout", 5.0);
        reqMap.put("WEBRTC_GetAPIVersion", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_GetAPIVersionRsp")));
        reqMap.put("WEBRTC_CreateConf", "method", "MGRestCreateConferenceReq");
        reqMap.put("WEBRTC_CreateConf", "owner", "com.dallalix.kdv.mt.mtapi.MeetingCtrl");
        reqMap.put("WEBRTC_CreateConf", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_CreateConf", "userParas", new Class<?>[]{TRestCreateConfPara.class});
        reqMap.put("WEBRTC_CreateConf", "outputParaIndex", -1);
        reqMap.put("WEBRTC_CreateConf", "timeout", 5.0);
        reqMap.put("WEBRTC_CreateConf", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_CreateConfRsp")));
        reqMap.put("WEBRTC_JoinConf", "method", "ConfJoinConfCmd");
        reqMap.put("WEBRTC_JoinConf", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_JoinConf", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_JoinConf", "userParas", new Class<?>[]{TMtJoinConfPara.class});
        reqMap.put("WEBRTC_JoinConf", "outputParaIndex", -1);
        // 60.0 is the longest timeout here, shared only with WEBRTC_ApplyToBePresenter; the other
        // rows use 5.0, 10.0 or 30.0.
        reqMap.put("WEBRTC_JoinConf", "timeout", 60.0);
        // Two alternatives that share a leading WEBRTC_ConfPasswordNeeded* and then end in either
        // WEBRTC_JoinConfRsp or WEBRTC_JoinConfFailed; both endings are rspMap rows.
        reqMap.put("WEBRTC_JoinConf", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_ConfPasswordNeeded*", "WEBRTC_JoinConfRsp"), Arrays.asList("WEBRTC_ConfPasswordNeeded*", "WEBRTC_JoinConfFailed")));
        reqMap.put("WEBRTC_VerifyConfPassword", "method", "ConfVerifyConfPwdCmd");
        reqMap.put("WEBRTC_VerifyConfPassword", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_VerifyConfPassword", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_VerifyConfPassword", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_VerifyConfPassword", "outputParaIndex", -1);
        reqMap.put("WEBRTC_VerifyConfPassword", "timeout", 5.0);
        // An empty rspSeqs list rather than a missing cell, so rspSeqList returns an empty list,
        // not null, for this request; WEBRTC_DeclineInvitation and WEBRTC_RecvAnswer are stored
        // the same way.
        reqMap.put("WEBRTC_VerifyConfPassword", "rspSeqs", Arrays.asList());
        reqMap.put("WEBRTC_AcceptInvitation", "method", "ConfAcceptCmd");
        reqMap.put("WEBRTC_AcceptInvitation", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_AcceptInvitation", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_AcceptInvitation", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_AcceptInvitation", "outputParaIndex", -1);
        reqMap.put("WEBRTC_AcceptInvitation", "timeout", 30.0);
        // Same two final responses as WEBRTC_JoinConf but without the password step: two
        // alternatives of one name each.
        reqMap.put("WEBRTC_AcceptInvitation", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_JoinConfRsp"), Arrays.asList("WEBRTC_JoinConfFailed")));
        reqMap.put("WEBRTC_DeclineInvitation", "method", "ConfRejectConfCmd");
        reqMap.put("WEBRTC_DeclineInvitation", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_DeclineInvitation", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_DeclineInvitation", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_DeclineInvitation", "outputParaIndex", -1);
        reqMap.put("WEBRTC_DeclineInvitation", "timeout", 5.0);
        reqMap.put("WEBRTC_DeclineInvitation", "rspSeqs", Arrays.asList());
        reqMap.put("WEBRTC_QueryConfInfo", "method", "MGRestGetInstantConfInfoByIDReq");
        reqMap.put("WEBRTC_QueryConfInfo", "owner", "com.dallalix.kdv.mt.mtapi.MeetingCtrl");
        reqMap.put("WEBRTC_QueryConfInfo", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_QueryConfInfo", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_QueryConfInfo", "outputParaIndex", -1);
        reqMap.put("WEBRTC_QueryConfInfo", "timeout", 5.0);
        reqMap.put("WEBRTC_QueryConfInfo", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_QueryConfInfoRsp")));
        reqMap.put("WEBRTC_QueryConfLink", "method", "MGGetShareConfLinkReq");
        reqMap.put("WEBRTC_QueryConfLink", "owner", "com.dallalix.kdv.mt.mtapi.MeetingCtrl");
        reqMap.put("WEBRTC_QueryConfLink", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_QueryConfLink", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_QueryConfLink", "outputParaIndex", -1);
        reqMap.put("WEBRTC_QueryConfLink", "timeout", 5.0);
        reqMap.put("WEBRTC_QueryConfLink", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_QueryConfLinkRsp")));
        reqMap.put("WEBRTC_GetOnlineConferees", "method", "ConfGetOnLineTerListReq");
        reqMap.put("WEBRTC_GetOnlineConferees", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_GetOnlineConferees", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_GetOnlineConferees", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_GetOnlineConferees", "outputParaIndex", -1);
        reqMap.put("WEBRTC_GetOnlineConferees", "timeout", 5.0);
        reqMap.put("WEBRTC_GetOnlineConferees", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_OnlineConfereesRsp")));
        reqMap.put("WEBRTC_GetConfInfo", "method", "GetConfInfoReq");
        reqMap.put("WEBRTC_GetConfInfo", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_GetConfInfo", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_GetConfInfo", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_GetConfInfo", "outputParaIndex", -1);
        reqMap.put("WEBRTC_GetConfInfo", "timeout", 5.0);
        reqMap.put("WEBRTC_GetConfInfo", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_GetConfInfoRsp")));
        reqMap.put("WEBRTC_InviteToJoinConf", "method", "ConfInviteTerCmd");
        reqMap.put("WEBRTC_InviteToJoinConf", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_InviteToJoinConf", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_InviteToJoinConf", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_InviteToJoinConf", "outputParaIndex", -1);
        reqMap.put("WEBRTC_InviteToJoinConf", "timeout", 30.0);
        // WEBRTC_ConfereeJoined is a row in both rspMap and ntfMap, bound to ConfereeJoined_Ntf in
        // each, so that callback matches in rspSet and ntfSet alike.
        reqMap.put("WEBRTC_InviteToJoinConf", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_ConfereeJoined"), Arrays.asList("WEBRTC_InviteToJoinConfFailed")));
        reqMap.put("WEBRTC_QuitConf", "method", "ConfHangupConfCmd");
        reqMap.put("WEBRTC_QuitConf", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        // Both arrays hold int.class, so here the caller's value and the native parameter have the
        // same type.
        reqMap.put("WEBRTC_QuitConf", "paras", new Class<?>[]{int.class});
        reqMap.put("WEBRTC_QuitConf", "userParas", new Class<?>[]{int.class});
        reqMap.put("WEBRTC_QuitConf", "outputParaIndex", -1);
        reqMap.put("WEBRTC_QuitConf", "timeout", 5.0);
        reqMap.put("WEBRTC_QuitConf", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_QuitConfRsp")));
        reqMap.put("WEBRTC_EndConf", "method", "ConfEndConfCmd");
        reqMap.put("WEBRTC_EndConf", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_EndConf", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_EndConf", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_EndConf", "outputParaIndex", -1);
        reqMap.put("WEBRTC_EndConf", "timeout", 5.0);
        reqMap.put("WEBRTC_EndConf", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_EndConfRsp")));
        reqMap.put("WEBRTC_ChangePresenter", "method", "ConfChairSpecNewChairCmd");
        reqMap.put("WEBRTC_ChangePresenter", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_ChangePresenter", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_ChangePresenter", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_ChangePresenter", "outputParaIndex", -1);
        reqMap.put("WEBRTC_ChangePresenter", "timeout", 5.0);
        reqMap.put("WEBRTC_ChangePresenter", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_PresenterChanged"), Arrays.asList("WEBRTC_ChangePresenterFailed")));
        reqMap.put("WEBRTC_ApplyToBePresenter", "method", "ConfApplyChairmanCmd");
        reqMap.put("WEBRTC_ApplyToBePresenter", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_ApplyToBePresenter", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_ApplyToBePresenter", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_ApplyToBePresenter", "outputParaIndex", -1);
        reqMap.put("WEBRTC_ApplyToBePresenter", "timeout", 60.0);
        reqMap.put("WEBRTC_ApplyToBePresenter", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_PresenterChanged")));
        reqMap.put("WEBRTC_ApplyToSpeak", "method", "ConfApplySpeakerCmd");
        reqMap.put("WEBRTC_ApplyToSpeak", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_ApplyToSpeak", "paras", new Class<?>[]{});
        reqMap.put("WEBRTC_ApplyToSpeak", "userParas", new Class<?>[]{});
        reqMap.put("WEBRTC_ApplyToSpeak", "outputParaIndex", -1);
        reqMap.put("WEBRTC_ApplyToSpeak", "timeout", 30.0);
        reqMap.put("WEBRTC_ApplyToSpeak", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_SpeakersAdded"), Arrays.asList("WEBRTC_ApplyToSpeakRefused")));
        reqMap.put("WEBRTC_SetMute", "method", "ConfSetTerMuteCmd");
        reqMap.put("WEBRTC_SetMute", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        // Two parameters in order, a StringBuffer then a boolean, against a caller's String then
        // boolean; the order of the two arrays must line up.
        reqMap.put("WEBRTC_SetMute", "paras", new Class<?>[]{StringBuffer.class, boolean.class});
        reqMap.put("WEBRTC_SetMute", "userParas", new Class<?>[]{String.class, boolean.class});
        reqMap.put("WEBRTC_SetMute", "outputParaIndex", -1);
        reqMap.put("WEBRTC_SetMute", "timeout", 5.0);
        reqMap.put("WEBRTC_SetMute", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_ConfereeMuteStateChanged")));
        reqMap.put("WEBRTC_SetSilence", "method", "ConfSetTerQuiteCmd");
        reqMap.put("WEBRTC_SetSilence", "owner", "com.dallalix.kdv.mt.mtapi.ConfCtrl");
        reqMap.put("WEBRTC_SetSilence", "paras", new Class<?>[]{StringBuffer.class, boolean.class});
        reqMap.put("WEBRTC_SetSilence", "userParas", new Class<?>[]{String.class, boolean.class});
        reqMap.put("WEBRTC_SetSilence", "outputParaIndex", -1);
        reqMap.put("WEBRTC_SetSilence", "timeout", 5.0);
        reqMap.put("WEBRTC_SetSilence", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_ConfereeSilenceStateChanged")));
        reqMap.put("WEBRTC_SendOffer", "method", "RtcSendOfferReq");
        // owner is a fully qualified class name, and getAllNativeMethods groups by it, so this row
        // and WEBRTC_RecvAnswer end up under one MtcLib entry.
        reqMap.put("WEBRTC_SendOffer", "owner", "com.dallalix.kdv.mt.mtapi.MtcLib");
        reqMap.put("WEBRTC_SendOffer", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_SendOffer", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_SendOffer", "outputParaIndex", -1);
        // 10.0 appears in this row only.
        reqMap.put("WEBRTC_SendOffer", "timeout", 10.0);
        reqMap.put("WEBRTC_SendOffer", "rspSeqs", Arrays.asList(Arrays.asList("WEBRTC_SendAnswerRsp")));
        reqMap.put("WEBRTC_RecvAnswer", "method", "RtcRecvAnswerCmd");
        reqMap.put("WEBRTC_RecvAnswer", "owner", "com.dallalix.kdv.mt.mtapi.MtcLib");
        reqMap.put("WEBRTC_RecvAnswer", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("WEBRTC_RecvAnswer", "userParas", new Class<?>[]{String.class});
        reqMap.put("WEBRTC_RecvAnswer", "outputParaIndex", -1);
        reqMap.put("WEBRTC_RecvAnswer", "timeout", 5.0);
        reqMap.put("WEBRTC_RecvAnswer", "rspSeqs", Arrays.asList());
        // Row keys here are the rspSeqs names without markers; the method column holds the native
        // callback name that rspSet searches by value.
        rspMap.put("WEBRTC_LoginRsp", "method", "LoginPlatformServer_Rsp");
        rspMap.put("WEBRTC_LoginRsp", "clz", TLoginPlatformRsp.class);
        rspMap.put("WEBRTC_LogoutRsp", "method", "LogOutPlatformServer_Rsp");
        // Void.class marks a response that carries no payload; WEBRTC_GetConfListFinRsp,
        // WEBRTC_QuitConfRsp and WEBRTC_EndConfRsp use it too.
        rspMap.put("WEBRTC_LogoutRsp", "clz", Void.class);
        rspMap.put("WEBRTC_GetConfListRsp", "method", "RestGetConferenceList_Rsp");
        rspMap.put("WEBRTC_GetConfListRsp", "clz", TGetConfListRsp.class);
        rspMap.put("WEBRTC_GetConfListFinRsp", "method", "RestGetConferenceList_Fin_Rsp");
        rspMap.put("WEBRTC_GetConfListFinRsp", "clz", Void.class);
        rspMap.put("WEBRTC_VerifyConfNameRsp", "method", "GetConfNameVerify_Rsp");
        rspMap.put("WEBRTC_VerifyConfNameRsp", "clz", TRestErrorInfo.class);
        rspMap.put("WEBRTC_GetAPIVersionRsp", "method", "GetAPIVersion_Rsp");
        rspMap.put("WEBRTC_GetAPIVersionRsp", "clz", TAPIVersion.class);
        rspMap.put("WEBRTC_CreateConfRsp", "method", "RestCreateConference_Rsp");
        rspMap.put("WEBRTC_CreateConfRsp", "clz", TCreateConfResult.class);
        // Bound to a callback whose name ends in _Ntf, yet it is kept in rspMap, where the rspSeqs
        // of WEBRTC_JoinConf point; it has no ntfMap row.
        rspMap.put("WEBRTC_ConfPasswordNeeded", "method", "ConfNeedPassword_Ntf");
        rspMap.put("WEBRTC_ConfPasswordNeeded", "clz", BaseTypeBool.class);
        rspMap.put("WEBRTC_JoinConfRsp", "method", "ConfJoined_Ntf");
        rspMap.put("WEBRTC_JoinConfRsp", "clz", TMtJoinConfResult.class);
        rspMap.put("WEBRTC_JoinConfFailed", "method", "JoinConfFailed_Ntf");
        rspMap.put("WEBRTC_JoinConfFailed", "clz", BaseTypeInt.class);
        rspMap.put("WEBRTC_QueryConfInfoRsp", "method", "RestGetInstantConfInfoByID_Rsp");
        rspMap.put("WEBRTC_QueryConfInfoRsp", "clz", TQueryConfInfoResult.class);
        rspMap.put("WEBRTC_QueryConfLinkRsp", "method", "GetShareConfLink_Rsp");
        rspMap.put("WEBRTC_QueryConfLinkRsp", "clz", TGetShareConfLinkRsp.class);
        rspMap.put("WEBRTC_OnlineConfereesRsp", "method", "GetOnLineTerList_Rsp");
        rspMap.put("WEBRTC_OnlineConfereesRsp", "clz", TMTEntityInfoList.class);
        rspMap.put("WEBRTC_GetConfInfoRsp", "method", "GetConfInfo_Rsp");
        rspMap.put("WEBRTC_GetConfInfoRsp", "clz", TMtConfInfo.class);
        rspMap.put("WEBRTC_ConfereeJoined", "method", "ConfereeJoined_Ntf");
        rspMap.put("WEBRTC_ConfereeJoined", "clz", TMTEntityInfo.class);
        rspMap.put("WEBRTC_InviteToJoinConfFailed", "method", "InviteTerFailed_Ntf");
        rspMap.put("WEBRTC_InviteToJoinConfFailed", "clz", TInviteFailed.class);
        rspMap.put("WEBRTC_QuitConfRsp", "method", "HangupConf_Rsp");
        rspMap.put("WEBRTC_QuitConfRsp", "clz", Void.class);
        rspMap.put("WEBRTC_EndConfRsp", "method", "EndConf_Rsp");
        rspMap.put("WEBRTC_EndConfRsp", "clz", Void.class);
        // Same callback as the ntfMap row of the same name, so rspSet and ntfSet both return
        // WEBRTC_PresenterChanged for ChairmanChanged_Ntf.
        rspMap.put("WEBRTC_PresenterChanged", "method", "ChairmanChanged_Ntf");
        rspMap.put("WEBRTC_PresenterChanged", "clz", TMTEntityInfo.class);
        rspMap.put("WEBRTC_ChangePresenterFailed", "method", "SpecChairmanFailed_Ntf");
        rspMap.put("WEBRTC_ChangePresenterFailed", "clz", BaseTypeInt.class);
        rspMap.put("WEBRTC_ApplyToSpeakRefused", "method", "ApplySpeakerRefused_Ntf");
        rspMap.put("WEBRTC_ApplyToSpeakRefused", "clz", BaseTypeInt.class);
        rspMap.put("WEBRTC_SpeakersAdded", "method", "SpeakersAdded_Ntf");
        rspMap.put("WEBRTC_SpeakersAdded", "clz", TMTEntityInfoList.class);
        rspMap.put("WEBRTC_ConfereeMuteStateChanged", "method", "TerMuteState_Ntf");
        rspMap.put("WEBRTC_ConfereeMuteStateChanged", "clz", TMTEntityInfo.class);
        rspMap.put("WEBRTC_ConfereeSilenceStateChanged", "method", "TerQuietState_Ntf");
        rspMap.put("WEBRTC_ConfereeSilenceStateChanged", "clz", TMTEntityInfo.class);
        // ntfMap rows belong to no request; in this class only ntfClass and ntfSet read them.
        ntfMap.put("WEBRTC_LoginStateChanged", "method", "PlatformLoginState_Ntf");
        ntfMap.put("WEBRTC_LoginStateChanged", "clz", BaseTypeInt.class);
        ntfMap.put("WEBRTC_ConfInvitation", "method", "ConfInvitation_Ntf");
        ntfMap.put("WEBRTC_ConfInvitation", "clz", TMtTerminalNameApi.class);
        ntfMap.put("WEBRTC_ConfInvitationCanceled", "method", "ConfInvitationCanceled_Ntf");
        ntfMap.put("WEBRTC_ConfInvitationCanceled", "clz", BaseTypeInt.class);
        ntfMap.put("WEBRTC_ConfereeJoined", "method", "ConfereeJoined_Ntf");
        ntfMap.put("WEBRTC_ConfereeJoined", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_ConfereeLeft", "method", "ConfereeLeft_Ntf");
        ntfMap.put("WEBRTC_ConfereeLeft", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_ConfereesLeft", "method", "ConfereesLeft_Ntf");
        ntfMap.put("WEBRTC_ConfereesLeft", "clz", TMTEntityInfoList.class);
        ntfMap.put("WEBRTC_ConfFinished", "method", "ConfFinished_Ntf");
        ntfMap.put("WEBRTC_ConfFinished", "clz", BaseTypeInt.class);
        ntfMap.put("WEBRTC_PresenterChanged", "method", "ChairmanChanged_Ntf");
        ntfMap.put("WEBRTC_PresenterChanged", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_ApplyToPresenter", "method", "ApplyChairman_Ntf");
        ntfMap.put("WEBRTC_ApplyToPresenter", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_SpeakApplied", "method", "ApplySpeaker_Ntf");
        ntfMap.put("WEBRTC_SpeakApplied", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_SpeakersAdded", "method", "SpeakersAdded_Ntf");
        ntfMap.put("WEBRTC_SpeakersAdded", "clz", TMTEntityInfoList.class);
        ntfMap.put("WEBRTC_SpeakersRemoved", "method", "SpeakersRemoved_Ntf");
        ntfMap.put("WEBRTC_SpeakersRemoved", "clz", TMTEntityInfoList.class);
        ntfMap.put("WEBRTC_ConfereeMuteStateChanged", "method", "TerMuteState_Ntf");
        ntfMap.put("WEBRTC_ConfereeMuteStateChanged", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_ConfereeSilenceStateChanged", "method", "TerQuietState_Ntf");
        ntfMap.put("WEBRTC_ConfereeSilenceStateChanged", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_LoudestSpeakerChanged", "method", "LoudestSpeaker_Ntf");
        ntfMap.put("WEBRTC_LoudestSpeakerChanged", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_SeatChanged", "method", "SeatChanged_Ntf");
        ntfMap.put("WEBRTC_SeatChanged", "clz", TSeatChanged.class);
        ntfMap.put("WEBRTC_StatisticsArrived", "method", "ConfStatistics_Ntf");
        ntfMap.put("WEBRTC_StatisticsArrived", "clz", TMtStatistics.class);
        ntfMap.put("WEBRTC_AudioMixStrategyChanged", "method", "AudioMixStrategy_Ntf");
        ntfMap.put("WEBRTC_AudioMixStrategyChanged", "clz", BaseTypeInt.class);
        ntfMap.put("WEBRTC_TotalConfereeNumChanged", "method", "TotalConfereeNum_Ntf");
        ntfMap.put("WEBRTC_TotalConfereeNumChanged", "clz", BaseTypeInt.class);
        // An rspMap row placed among ntfMap rows; HashBasedTable keeps no insertion order, so its
        // position in this block has no effect.
        rspMap.put("WEBRTC_SendAnswerRsp", "method", "RtcSendAnswer_Rsp");
        rspMap.put("WEBRTC_SendAnswerRsp", "clz", BaseTypeString.class);
        ntfMap.put("WEBRTC_RecvOffer", "method", "RtcRecvOffer_Ntf");
        ntfMap.put("WEBRTC_RecvOffer", "clz", TRtcOffer.class);
        ntfMap.put("WEBRTC_AssStreamStarted", "method", "AssStreamStarted_Ntf");
        ntfMap.put("WEBRTC_AssStreamStarted", "clz", TMTEntityInfo.class);
        ntfMap.put("WEBRTC_AssStreamStopped", "method", "AssStreamStopped_Ntf");
        ntfMap.put("WEBRTC_AssStreamStopped", "clz", TMTEntityInfo.class);
    }

    @Override
    public Map<String, Map<String, Class<?>[]>> getAllNativeMethods() {
        // Returns the cached map after the first call, which is sound because the static
        // initializer is the only writer of reqMap.
        if (null != nativeMethods) {
            return nativeMethods;
        }
        nativeMethods = new HashMap<>();
        // Walks the owner column, one entry per request row, and files each native method under
        // its owner; for example, the two LoginCtrl rows give LoginCtrl ->
        // {LoginPlatformServerReq: [StringBuffer], LogOutPlatformServerCmd: []}.
        for (Map.Entry<String, Object> entry : reqMap.column("owner").entrySet()) {
            String nativeMethod = entry.getKey();
            String owner = (String) entry.getValue();
            String method = (String) reqMap.get(nativeMethod, "method");
            Class<?>[] paras = (Class<?>[]) reqMap.get(nativeMethod, "paras");
            // Two rows with the same owner and method name would collapse into one entry, and the
            // one iterated later would win; every owner/method pair in this table is distinct.
            if (nativeMethods.containsKey(owner)) {
                nativeMethods.get(owner).put(method, paras);
            } else {
                Map<String, Class<?>[]> methods = new HashMap<>();
                methods.put(method, paras);
                nativeMethods.put(owner, methods);
            }
        }
        return nativeMethods;
    }

    @Override
    public String nativeMethodName(String nativeMethod) {
        // Takes a reqMap row key such as WEBRTC_Login and gives LoginPlatformServerReq; row() of
        // an unknown key is an empty map, so the result is null rather than an exception.
        return (String) reqMap.row(nativeMethod).get("method");
    }

    @Override
    public String nativeMethodOwner(String nativeMethod) {
        // Fully qualified owner class name for a request, or null for an unknown request.
        return (String) reqMap.row(nativeMethod).get("owner");
    }

    @Override
    public Class<?>[] nativeParaClasses(String request) {
        // Returns the array stored in the table itself, so writing into it changes what every
        // later caller sees.
        return (Class<?>[]) reqMap.row(request).get("paras");
    }

    @Override
    public Class<?>[] userParaClasses(String request) {
        // Caller-side types, which can differ from nativeParaClasses, as they do for
        // WEBRTC_GetAPIVersion.
        return (Class<?>[]) reqMap.row(request).get("userParas");
    }

    @Override
    public Class<?> rspClass(String nativeMethod) {
        // Looks up by response name such as WEBRTC_LoginRsp, not by native callback name; that
        // name gives TLoginPlatformRsp, and a name rspMap lacks gives null.
        return (Class<?>) rspMap.row(nativeMethod).get("clz");
    }

    @Override
    public Class<?> ntfClass(String nativeMethod) {
        // Looks up by notification name; WEBRTC_ConfPasswordNeeded, which lives only in rspMap,
        // gives null here.
        return (Class<?>) ntfMap.row(nativeMethod).get("clz");
    }

    @Override
    public Set<String> rspSet(String nativeRspMethod) {
        // A fresh set, separate from the static nativeMethods cache that this local name shadows.
        Set<String> nativeMethods = new HashSet<>();
        // Scans every cell of rspMap on each call and keeps only the method column; a callback
        // bound to several rows yields all of their names.
        for (Table.Cell<String, String, Object> cell : rspMap.cellSet()) {
            if (!"method".equals(cell.getColumnKey())) {
                continue;
            }
            // A null argument matches every method cell, so rspSet(null) returns every response
            // name. For example, "TerMuteState_Ntf" returns just WEBRTC_ConfereeMuteStateChanged,
            // and an unknown name returns an empty set.
            if (null == nativeRspMethod || nativeRspMethod.equals(cell.getValue())) {
                nativeMethods.add(cell.getRowKey());
            }
        }
        return nativeMethods;
    }

    @Override
    public int outputParaIndex(String request) {
        Object o = reqMap.row(request).get("outputParaIndex");
        // A missing cell gives -1, the same value every row stores.
        return null == o ? -1 : (int) o;
    }

    @Override
    public double timeout(String request) {
        Object o = reqMap.row(request).get("timeout");
        // A missing cell gives 5, the value most rows store; a present value must be a Double for
        // the cast to succeed.
        return null == o ? 5d : (double) o;
    }

    @Override
    public Set<String> ntfSet(String nativeNtfMethod) {
        Set<String> nativeMethods = new HashSet<>();
        for (Table.Cell<String, String, Object> cell : ntfMap.cellSet()) {
            if (!"method".equals(cell.getColumnKey())) {
                continue;
            }
            // Same rule as rspSet: null collects every notification name, and ConfereeJoined_Ntf
            // gives WEBRTC_ConfereeJoined, which rspSet also returns for it.
            if (null == nativeNtfMethod || nativeNtfMethod.equals(cell.getValue())) {
                nativeMethods.add(cell.getRowKey());
            }
        }
        return nativeMethods;
    }

    @Override
    public List<List<String>> rspSeqList(String request) {
        // Unchecked cast of the stored list. It gives null for an unknown request and an empty
        // list for requests that wait on nothing. Otherwise it returns lists built by
        // Arrays.asList, which are fixed-size, so adding or removing through the result throws
        // UnsupportedOperationException.
        return (List<List<String>>) reqMap.row(request).get("rspSeqs");
    }
}
