/*
 * Pairs REST error info (MainParam) with the user details record (AssParam) as one user-details
 * query response.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TMTWbParseKedaEntUser;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TQueryUserDetailsRsp {
    public TRestErrorInfo MainParam;
    public TMTWbParseKedaEntUser AssParam;
}
