/*
 * Holds public-group records and a count stored apart from the list.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import java.util.List;

public class TMTPublicGroups {
    public int dwGroupNum;/*具体公共组个数*/
    public List<TMTPublicGroupInfo> atGroupInfo;//具体公共组信息
}
