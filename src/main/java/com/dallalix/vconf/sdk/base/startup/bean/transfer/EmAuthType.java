package com.dallalix.vconf.sdk.base.startup.bean.transfer;

/**
 * Authority of an MTC login (TMtcBaseInfo.emAuthType). Serialised by ordinal; the full native
 * list and order are not known from the tree, so this order is unverified.
 */
public enum EmAuthType {
    emAuthNormal,
    emAuthAdmin
}
