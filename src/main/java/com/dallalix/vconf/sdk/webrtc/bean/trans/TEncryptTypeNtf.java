/*
 * Wraps a single EmSrtpCryptoType in a public field named basetype.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmSrtpCryptoType;

public class TEncryptTypeNtf {
    public EmSrtpCryptoType basetype;
}
