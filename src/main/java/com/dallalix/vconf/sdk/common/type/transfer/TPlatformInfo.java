package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Platform info returned by the APS login. No member is used in the tree, so none is declared.
 */
public class TPlatformInfo {
}
