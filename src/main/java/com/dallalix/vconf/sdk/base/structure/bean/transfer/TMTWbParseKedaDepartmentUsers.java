/*
 * Holds department user records and a count stored apart from the list.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import java.util.List;

public class TMTWbParseKedaDepartmentUsers {
    public int dwUserNum;//用户人数


    public List<TMTWbParseKedaUser> atUser;//用户信息列表
}
