package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * REST result carried in MainParam; dwErrorID 1000 means success. adwParams stays null when the
 * native side sends no parameters, so check it before indexing.
 */
public class TRestErrorInfo {
    public int dwErrorID;
    public int[] adwParams;
}
