/*
 * Final class with no fields or methods; its instances carry no data.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

public final class TP2pCalling {
}
