package com.dallalix.vconf.sdk.webrtc.bean;

/**
 * Represents a cryptographic encryption algorithm used for conferencing purposes.
 *
 * This enum lists various supported encryption algorithms, including standard AES variants
 * and SM (Chinese national cryptography standard) algorithms, as well as a placeholder for
 * unknown or unspecified algorithms and an option for no encryption.
 */
public enum EncryptionAlgorithm {


    /** AES encryption with a 128-bit key. */
    AES_128,

    /** AES encryption with a 192-bit key. */
    AES_192,

    /** AES encryption with a 256-bit key. */
    AES_256,

    /** SM4 encryption algorithm with a block size of 128 bits. */
    SM4_128,

    /** SM1 encryption algorithm with a block size of 128 bits. */
    SM1_128,


    /** SM4-CM encryption with HMAC-SM3 producing a 80-bit digest. */
    SM4_CM_HMAC_SM3_80,

    /** SM4-CM encryption with HMAC-SM3 producing a 32-bit digest. */
    SM4_CM_HMAC_SM3_32,
    /**
     * Means no encryption, as distinct from UNKNOWN, which marks an unspecified algorithm.
     */
    NONE,

    /**
     * ConfInfo does not start with this value; its field defaults to AES_256.
     */
    UNKNOWN


}
