/*
 * Pairs a TRestErrorInfo main parameter with a TMTWbParseKedaDepartmentUsers payload.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TUserDomainUsers {

    public TRestErrorInfo MainParam;
    public TMTWbParseKedaDepartmentUsers AssParam;
}
