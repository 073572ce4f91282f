package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Whether a conference is closed to new joiners (TMTInstantConfElement.emCloseConf). Serialised
 * by ordinal; the full native list and order are not known from the tree, so this order is
 * unverified.
 */
@EnumOrdinalStrategy
public enum EmClosedMeeting {
    emOpenMeeting_Api,
    emClosedMeeting_Api
}
