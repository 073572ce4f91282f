package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Command that changes a recording's state (TMTModifyRecordState). Serialised by ordinal; the
 * full native list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmRecordCmd {
    emRecordPause_Api,
    emRecordResume_Api
}
