/*
 * Holds public-group users and a count stored apart from the list.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import java.util.List;

public class TMTPublicGroupUsers {
    public int dwUserNum;/*用户人数*/
    public List<TMTPublicGroupUserInfo> atUserInfo;/*公共组用户列表*/
}
