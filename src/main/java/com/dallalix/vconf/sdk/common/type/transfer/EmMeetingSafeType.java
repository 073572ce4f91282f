package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Conference security type (TMTInstantConfElement.emConfType). Serialised by ordinal; the full
 * native list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmMeetingSafeType {
    emNormalMeeting_Api,
    emSafeMeeting_Api
}
