/*
 * Logs in to the platform and fetches the logged-in user's details through the Caster request
 * machinery. login and queryUserDetails each open a session tied to the caller's listener and send
 * a Msg request. Their response processors turn the platform's error id into reportSuccess or
 * reportFailed with one of the public codes. account is shared state: it is set only when a login
 * succeeds, cleared by logout, and required by queryUserDetails. A query before a successful login
 * therefore fails at once.
 */
package com.dallalix.vconf.sdk.base.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.amulet.Caster;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.base.login.bean.UserDetails;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TApsLoginResult;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TMTAccountManagerSystem;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TQueryUserDetailsRsp;
import com.dallalix.vconf.sdk.common.type.transfer.TMTWbParseKedaEntUser;

/**
 * 平台登录，登录用户的详细信息。
 */
//单例
public class LoginManager extends Caster<Msg> {

    /** 账号或密码错误 */
    public static final int WRONG_ACCOUNT_OR_PASSWORD = 100;
    /** 服务器地址错误 */
    public static final int UNKNOWN_SERVER_ADDR = 102;
    /**
     * Code for every other failure, including platform answers that have no mapping below.
     */
    public static final int FAILED = -1;

    /** The platform's answers to a login. */
    private static final int PLATFORM_OK = 1000;
    /**
     * Platform answer for an unknown server, reported as UNKNOWN_SERVER_ADDR.
     */
    private static final int PLATFORM_NO_SUCH_SERVER = 1100;
    /**
     * Platform answer for bad credentials, reported as WRONG_ACCOUNT_OR_PASSWORD.
     */
    private static final int PLATFORM_WRONG_ACCOUNT_OR_PASSWORD = 1200;

    /**
     * volatile so that a thread passing the unlocked check sees a fully built instance.
     */
    private static volatile LoginManager uniqueInstance = null;

    private String account;

    /**
     * Double-checked locking: the unlocked check is the fast path, and the locked check stops two
     * threads from each creating an instance.
     */
    public static LoginManager getInstance(@NonNull Application application) {
        if (null == uniqueInstance) {
            synchronized (LoginManager.class) {
                if (null == uniqueInstance) {
                    uniqueInstance = new LoginManager();
                }
            }
        }
        return uniqueInstance;
    }

    private LoginManager() {
    }

    /**
     * 登录平台。失败：WRONG_ACCOUNT_OR_PASSWORD、UNKNOWN_SERVER_ADDR
     */
    public void login(String serverAddr, String account, String password, @Nullable IResultListener resultListener) {
        // The session id ties the later response and its report back to resultListener.
        int sid = createSession("login", resultListener, serverAddr, account);
        // Account, password and address travel in one TMTAccountManagerSystem, the single user
        // parameter Login declares.
        TMTAccountManagerSystem para = new TMTAccountManagerSystem(account);
        para.achpassword = password;
        para.achAPIAddr = serverAddr;
        req(sid, Msg.Login, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                // Example: 1000 succeeds, 1200 gives 100, 1100 gives 102, and any other id gives
                // -1.
                switch (((TApsLoginResult) rsp).MainParam.dwErrorID) {
                    case PLATFORM_OK:
                        // Stores the account argument, and only on success; a failed login leaves
                        // any earlier account in place.
                        LoginManager.this.account = account;
                        reportSuccess(sid, null);
                        break;
                    case PLATFORM_WRONG_ACCOUNT_OR_PASSWORD:
                        reportFailed(sid, WRONG_ACCOUNT_OR_PASSWORD);
                        break;
                    case PLATFORM_NO_SUCH_SERVER:
                        reportFailed(sid, UNKNOWN_SERVER_ADDR);
                        break;
                    default:
                        reportFailed(sid, FAILED);
                        break;
                }
            }
        }, para);
    }

    public void logout() {
        // Cleared before the request. Logout passes no listener and declares no responses, so
        // nothing reports back.
        account = null;
        req(createSession("logout", null), Msg.Logout, null);
    }

    /**
     * 查询登录用户的详细信息，成功时返回UserDetails
     */
    public void queryUserDetails(@Nullable IResultListener resultListener) {
        int sid = createSession("queryUserDetails", resultListener);
        // Fails through the same session, so the listener still gets exactly one answer.
        if (account == null) {
            reportFailed(sid, FAILED);
            return;
        }
        // The stored account is the single String user parameter QueryUserDetails declares.
        req(sid, Msg.QueryUserDetails, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String reqSn, Msg what, Object rsp, boolean[] stop) {
                TQueryUserDetailsRsp details = (TQueryUserDetailsRsp) rsp;
                // Any error id other than 1000 becomes FAILED; the platform's own id is not passed
                // on.
                if (details.MainParam.dwErrorID != PLATFORM_OK) {
                    reportFailed(sid, FAILED);
                    return;
                }
                TMTWbParseKedaEntUser u = details.AssParam;
                UserDetails user = new UserDetails();
                user.moid = u.achMoid;
                user.account = u.achAccount;
                user.name = u.achEntRealName;
                user.e164 = u.achE164;
                user.email = u.achEmail;
                user.jid = u.achJid;
                reportSuccess(sid, user);
            }
        }, account);
    }
}
