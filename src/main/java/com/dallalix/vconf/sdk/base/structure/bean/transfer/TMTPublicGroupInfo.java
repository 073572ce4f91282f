/*
 * Plain record of one public group, linked to its parent by moid.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

public class TMTPublicGroupInfo {
    public String achMoid;//公共组moid
    public String achName;//公共组名称
    public String achParentMoid;//父公共组moid
}
