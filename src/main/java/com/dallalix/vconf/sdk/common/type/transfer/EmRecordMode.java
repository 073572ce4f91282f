package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Record, live, or both (TMTStartRecord, TMTStopRecord, TMTModifyRecordState,
 * TMTRecordListMember). Serialised by ordinal; the full native list and order are not known from
 * the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmRecordMode {
    emRecordModeRecord_Api,
    emRecordModeLive_Api,
    emRecordModeRecordAndLive_Api
}
