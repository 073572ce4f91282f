/*
 * Pairs a TRestErrorInfo main parameter with a BaseTypeInt auxiliary integer value.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.BaseTypeInt;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TUserDomainUserCount {
    public TRestErrorInfo MainParam;
    public BaseTypeInt AssParam;
}
