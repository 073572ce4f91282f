/*
 * Pairs a server type with its registration state for one server.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

public class TMtSvrState {
    public EmServerType emSvrType;  // 服务器地址类型
    public EmServerState emSvrState;// 注册状态
}
