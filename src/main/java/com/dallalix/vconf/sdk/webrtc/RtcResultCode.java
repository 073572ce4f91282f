/*
 * Translates the platform's raw result and call-end codes into the module's public result codes.
 * The static block fills a Guava table keyed by the message a code arrived in and the raw code
 * itself, and trans looks that pair up. This lets one raw number mean different things per
 * message: 1 under JoinConfFailed becomes NO_SUCH_CONF, while under LoginRsp it has no entry. Only
 * LoginRsp, GetConfListRsp, CreateConfRsp, JoinConfFailed, ConfFinished and ConfInvitationCanceled
 * have rows.
 */
package com.dallalix.vconf.sdk.webrtc;

import androidx.annotation.NonNull;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

/**
 * Result codes of the conference module. 0 is success; the others reach the UI through
 * ConfErrorCodeTrans and LoginErrorCodeTrans.
 */
public class RtcResultCode {

    /**
     * These are the codes callers receive through listeners; FAILED also stands for any raw code
     * that has no mapping.
     */
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;

    public static final int CONFEREE_NUM_REACH_LIMIT = 102;
    public static final int INSTANT_CONF_DENIED = 103;
    public static final int NOT_LOGGED_IN = 104;
    public static final int NETWORK_UNREACHABLE = 105;
    public static final int ALREADY_LOGGED_IN = 106;
    public static final int UNKNOWN_SERVER_ADDR = 107;
    public static final int IN_CONF_ALREADY = 109;
    public static final int NO_SUCH_CONF = 110;
    public static final int NO_DISTURB = 111;
    public static final int CONF_NAME_EXIST = 112;
    public static final int CONFEREE_NOT_IN_CONF = 120;
    public static final int PRIVATE_CONF_REFUSED = 127;

    /** The platform's REST success code. */
    static final int PLATFORM_OK = 1000;
    /** The platform's login errors. */
    static final int PLATFORM_NO_SUCH_SERVER = 1100;
    /**
     * A LoginRsp carrying this becomes ALREADY_LOGGED_IN (106), the same code login reports
     * locally for a second attempt.
     */
    static final int PLATFORM_ACCOUNT_ONLINE = 1101;
    /** Why a call to a conference ended or failed (JoinConfFailed, ConfFinished, TInviteFailed). */
    static final int CALL_DIS_NORMAL = 0;
    static final int CALL_DIS_NO_SUCH_CONF = 1;
    static final int CALL_DIS_ALREADY_IN_CONF = 2;
    static final int CALL_DIS_CONFEREE_LIMIT = 3;
    static final int CALL_DIS_PRIVATE_CONF = 4;
    static final int CALL_DIS_NO_DISTURB = 5;
    static final int CALL_DIS_INSTANT_CONF_DENIED = 6;
    static final int CALL_DIS_NO_PASSWORD = 7;
    static final int CALL_DIS_NOT_MY_CONTACT = 8;

    /**
     * Row is the response or notification, column the platform's code.
     */
    private static final Table<Msg, Integer, Integer> resultCodes = HashBasedTable.create();

    static {
        // For login: 1000 becomes SUCCESS (0), 1100 becomes UNKNOWN_SERVER_ADDR (107) and 1101
        // becomes ALREADY_LOGGED_IN (106).
        resultCodes.put(Msg.LoginRsp, PLATFORM_OK, SUCCESS);
        resultCodes.put(Msg.LoginRsp, PLATFORM_NO_SUCH_SERVER, UNKNOWN_SERVER_ADDR);
        resultCodes.put(Msg.LoginRsp, PLATFORM_ACCOUNT_ONLINE, ALREADY_LOGGED_IN);
        resultCodes.put(Msg.GetConfListRsp, PLATFORM_OK, SUCCESS);
        resultCodes.put(Msg.CreateConfRsp, PLATFORM_OK, SUCCESS);
        // The three call-end messages share one mapping of reasons 1 to 6; reason 0
        // (CALL_DIS_NORMAL) has no row.
        for (Msg msg : new Msg[]{Msg.JoinConfFailed, Msg.ConfFinished, Msg.ConfInvitationCanceled}) {
            resultCodes.put(msg, CALL_DIS_NO_SUCH_CONF, NO_SUCH_CONF);
            resultCodes.put(msg, CALL_DIS_ALREADY_IN_CONF, IN_CONF_ALREADY);
            resultCodes.put(msg, CALL_DIS_CONFEREE_LIMIT, CONFEREE_NUM_REACH_LIMIT);
            resultCodes.put(msg, CALL_DIS_PRIVATE_CONF, PRIVATE_CONF_REFUSED);
            resultCodes.put(msg, CALL_DIS_NO_DISTURB, NO_DISTURB);
            resultCodes.put(msg, CALL_DIS_INSTANT_CONF_DENIED, INSTANT_CONF_DENIED);
        }
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private RtcResultCode() {
    }

    /**
     * Any pair with no entry maps to FAILED (-1).
     */
    public static int trans(@NonNull Msg msg, int code) {
        // A missing row or column gives null here. For example, trans(JoinConfFailed, 3) gives
        // 102, while trans(JoinConfFailed, 7) gives -1.
        Integer c = resultCodes.get(msg, code);
        return c == null ? FAILED : c;
    }
}
