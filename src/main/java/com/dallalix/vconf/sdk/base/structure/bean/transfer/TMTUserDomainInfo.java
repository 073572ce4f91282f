package com.dallalix.vconf.sdk.base.structure.bean.transfer;

/**
 * dwVersion is a primitive and defaults to 0 when unset. The strings default to null.
 */
public class TMTUserDomainInfo {

    public String achMoid;//用户域ID
    public String achName;//用户域名称

    public String achParentId;//父组织ID
    public String achGroupName;//用户域name
    public int dwVersion;//版本号
}
