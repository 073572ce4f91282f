package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * State of a recording (TMTRecordListMember). Serialised by ordinal; the full native list and
 * order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmRecordState {
    emRecordStateIdle_Api,
    emRecordStateRecording_Api,
    emRecordStatePause_Api
}
