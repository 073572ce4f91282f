/*
 * Pairs a TRestErrorInfo main parameter with a TMTPublicGroups payload.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TPublicGroups {
    public TRestErrorInfo MainParam;
    public TMTPublicGroups AssParam;
}
