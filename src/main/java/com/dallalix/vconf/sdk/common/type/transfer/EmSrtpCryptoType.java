package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * SRTP cipher suite carried by TEncryptTypeNtf.basetype. Serialised by ordinal; the full native
 * list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmSrtpCryptoType {
    emSrtpCryptoNone,
    emSrtpCryptoAES_CM_128_HMAC_SHA1_80,
    emSrtpCryptoAES_CM_128_HMAC_SHA1_32,
    emSrtpCryptoSM4_CM_HMAC_SM3_80,
    emSrtpCryptoSM4_CM_HMAC_SM3_32
}
