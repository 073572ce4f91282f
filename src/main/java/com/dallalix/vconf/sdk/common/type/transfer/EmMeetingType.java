package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * The kind of seat a terminal holds in a conference (TSeatChanged.basetype): taking part, or in the
 * audience, listening only. Serialised by ordinal; the full native list and order are not known
 * from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmMeetingType {
    emMeetingParticipant_Api,
    emMeetingAudience_Api
}
