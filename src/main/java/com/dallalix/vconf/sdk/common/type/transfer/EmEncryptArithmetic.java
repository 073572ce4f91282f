package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Conference encryption algorithm (TMTInstantConfElement.emEncryptedtype). Serialised by ordinal;
 * the full native list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmEncryptArithmetic {
    emEncryptNone_Api,
    emEncryptAES_Api,
    emEncryptSM4_Api,
    emEncryptSM1_Api
}
