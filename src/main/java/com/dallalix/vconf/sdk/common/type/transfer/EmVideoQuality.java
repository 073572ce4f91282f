package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Video quality preference (TMTInstantConfElement.emVidoQuality). Serialised by ordinal; the full
 * native list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmVideoQuality {
    emQualityPrecedence_Api,
    emSpeedPrecedence_Api
}
