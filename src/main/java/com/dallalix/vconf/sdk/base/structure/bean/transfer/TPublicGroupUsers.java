/*
 * Pairs a TRestErrorInfo main parameter with a TMTPublicGroupUsers payload.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TPublicGroupUsers {
    public TRestErrorInfo MainParam;
    public TMTPublicGroupUsers AssParam;
}
