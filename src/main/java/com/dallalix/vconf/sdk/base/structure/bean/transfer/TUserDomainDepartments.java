/*
 * Pairs a TRestErrorInfo main parameter with a TMTUserDomainDepartments payload.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TUserDomainDepartments {
    public TRestErrorInfo MainParam;
    public TMTUserDomainDepartments AssParam;
}
