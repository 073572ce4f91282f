package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Whether the whole conference or one terminal is recorded (TMTStartRecord, TMTRecordListMember).
 * Serialised by ordinal; the full native list and order are not known from the tree, so this
 * order is unverified.
 */
@EnumOrdinalStrategy
public enum EmRecordType {
    emRecordTypeConf_Api,
    emRecordTypeMt_Api
}
