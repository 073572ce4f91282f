package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Whether a recording is also published live (TMTStartRecord, TMTRecordListMember). Serialised by
 * ordinal; the full native list and order are not known from the tree, so this order is
 * unverified.
 */
@EnumOrdinalStrategy
public enum EmPublishMode {
    emNotPublish_Api,
    emPublishLive_Api
}
