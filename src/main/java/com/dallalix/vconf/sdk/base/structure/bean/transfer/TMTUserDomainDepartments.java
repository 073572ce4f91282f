/*
 * Holds user-domain department records and a count stored apart from the list.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import java.util.List;

public class TMTUserDomainDepartments {
    public int dwCount;//组织结构数目
    public List<TMTUserDomainDepartmentInfo> atUserDomainDept;
}
