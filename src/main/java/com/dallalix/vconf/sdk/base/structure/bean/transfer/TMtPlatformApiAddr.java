package com.dallalix.vconf.sdk.base.structure.bean.transfer;

public class TMtPlatformApiAddr {
    /**
     * A long holds the unsigned 32-bit value: 0xFFFFFFFF is 4294967295, which is past int range.
     */
    public long dwIp;/*IPv4地址网络序*/
    public String achIPv6;/*IPv6地址*/
    public String achDomain;/*域名 平台域名*/

}
