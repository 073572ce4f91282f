/*
 * Pairs a TRestErrorInfo main parameter with a TMTUserDomains payload.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TUserDomains {

    public TRestErrorInfo MainParam;
    public TMTUserDomains AssParam;
}
