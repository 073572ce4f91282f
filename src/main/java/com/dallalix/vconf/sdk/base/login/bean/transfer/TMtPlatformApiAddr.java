package com.dallalix.vconf.sdk.base.login.bean.transfer;

public class TMtPlatformApiAddr {
    /**
     * A long holds any 32-bit value without going negative.
     */
    public long dwIp;              //网络序
    public String achDomain;        //域名, 服务器通过IP地址连接, achDomain为空
    public String achIPv6;         //IPV6地址
}
