/*
 * Holds user-domain records and a count stored apart from the list.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import java.util.List;

public class TMTUserDomains {

    public int dwCount;/*用户域数目*/
    public List<TMTUserDomainInfo> atUserDomain;/*具体用户域信息*/
}
