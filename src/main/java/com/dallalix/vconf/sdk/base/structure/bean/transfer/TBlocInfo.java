/*
 * Response holder pairing a TRestErrorInfo main parameter with a BaseTypeString auxiliary
 * parameter.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.BaseTypeString;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TBlocInfo {

    public TRestErrorInfo MainParam;
    public BaseTypeString AssParam;
}
