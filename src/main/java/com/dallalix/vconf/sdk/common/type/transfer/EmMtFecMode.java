package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Forward error correction mode (TMTInstantConfElement.emFecMode). Serialised by ordinal; the
 * full native list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmMtFecMode {
    emMtFecNone_Api,
    emMtFecRaid5_Api,
    emMtFecRaid6_Api
}
