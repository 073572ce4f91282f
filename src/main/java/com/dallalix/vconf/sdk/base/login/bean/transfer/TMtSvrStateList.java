/*
 * Holds an array of per-server states together with a separate count field.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

public class TMtSvrStateList {
    public short byCnt;     // 服务实例个数
    public TMtSvrState[] arrSvrState;
}
