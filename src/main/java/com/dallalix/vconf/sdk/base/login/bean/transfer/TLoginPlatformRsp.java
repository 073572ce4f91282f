/*
 * Pairs REST error info (MainParam) with a string payload (AssParam) as one platform login
 * response.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

import com.dallalix.vconf.sdk.common.type.BaseTypeString;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TLoginPlatformRsp {
    public TRestErrorInfo MainParam;
    public BaseTypeString AssParam;
}
