/*
 * Login module's messages, each declared by annotation: requests sent to native methods and the
 * responses they wait for. The attribute values must match the cells in MagicBook$$Impl, so a
 * change here has to be made there too.
 */
package com.dallalix.vconf.sdk.base.login;

import com.dallalix.vconf.sdk.annotation.Module;
import com.dallalix.vconf.sdk.annotation.Request;
import com.dallalix.vconf.sdk.annotation.Response;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TApsLoginResult;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TMTAccountManagerSystem;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TQueryUserDetailsRsp;

/**
 * Each constant appears in the MagicBook$$Impl tables as LOGIN_<constant name>.
 */
@Module(name = "LOGIN")
enum Msg {

    /**
     * 登录平台（APS）：账号、密码、服务器地址
     */
    @Request(name = "LoginApsServerCmd", owner = "com.dallalix.kdv.mt.mtapi.LoginCtrl", paras = StringBuffer.class, userParas = TMTAccountManagerSystem.class, rspSeq = "LoginRsp", timeout = 10)
    Login,

    /**
     * Reply to Login. Its body is read as TApsLoginResult, whose error id LoginManager maps to
     * result codes.
     */
    @Response(clz = TApsLoginResult.class, name = "LoginApsServer_Rsp")
    LoginRsp,

    /**
     * No parameters and no rspSeq, so no response is awaited.
     */
    @Request(name = "LogoutApsServerCmd", owner = "com.dallalix.kdv.mt.mtapi.LoginCtrl")
    Logout,

    /**
     * 查询用户详细信息，参数为账号
     */
    @Request(name = "QueryUserInfoReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", paras = StringBuffer.class, userParas = String.class, rspSeq = "QueryUserDetailsRsp")
    QueryUserDetails,

    @Response(clz = TQueryUserDetailsRsp.class, name = "RestQueryUserInfo_Rsp")
    QueryUserDetailsRsp,
}
