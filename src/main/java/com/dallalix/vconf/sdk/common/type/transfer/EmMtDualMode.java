package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Who may send the dual (assistant) stream (TMTInstantConfElement.emDualmode). Serialised by
 * ordinal; the full native list and order are not known from the tree, so this order is
 * unverified.
 */
@EnumOrdinalStrategy
public enum EmMtDualMode {
    emSpeakerDual_Api,
    emEverybodyDual_Api
}
