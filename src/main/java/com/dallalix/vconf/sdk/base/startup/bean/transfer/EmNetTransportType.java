/*
 * Enumerates network transport kinds, with None as the first constant at ordinal zero.
 */
package com.dallalix.vconf.sdk.base.startup.bean.transfer;

public enum EmNetTransportType {
    None,             
    Wifi,           
    PPPoE,            
    MobileData,
    EthnetCard1,
    EthnetCard2,
    E1
}
