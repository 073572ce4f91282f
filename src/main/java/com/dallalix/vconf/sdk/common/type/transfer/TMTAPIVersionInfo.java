package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Platform API version; dwAPILevel defaults to 0 when unset.
 */
public class TMTAPIVersionInfo {
    public int dwAPILevel;
}
