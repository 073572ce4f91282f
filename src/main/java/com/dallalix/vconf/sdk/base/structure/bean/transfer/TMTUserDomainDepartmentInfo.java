package com.dallalix.vconf.sdk.base.structure.bean.transfer;

/**
 * dwParentId points at another entry's dwDepartmentId, giving the department tree.
 */
public class TMTUserDomainDepartmentInfo {
    public int dwDepartmentId;/*组织结构ID	int*/
    public int dwParentId;/*父结点ID	int*/
    public String achMoid;//组织结构moid
    public String achDepartmentName;/*部门名称 16*/
    public boolean bLeaf;/* =TRUE：无子结点；=FALSE：有子结点	emBool*/
}
