package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Error code of the APS login. The field name is inferred after TRestErrorInfo (unverified against
 * native); it is 0 when unset.
 */
public class TMtApsLoginErrcode {
    public int dwErrorID;
}
