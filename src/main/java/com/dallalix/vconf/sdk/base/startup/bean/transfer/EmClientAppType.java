package com.dallalix.vconf.sdk.base.startup.bean.transfer;

/**
 * Kind of client application behind an MTC login (TMtcBaseInfo.emAppType). Serialised by ordinal;
 * the full native list and order are not known from the tree, so this order is unverified.
 */
public enum EmClientAppType {
    emClientAppMtc,
    emClientAppWeb,
    emClientAppTelnet
}
