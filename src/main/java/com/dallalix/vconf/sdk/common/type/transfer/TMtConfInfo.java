package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Conference info from the periodic poll. The tree reads no field of it; these few are inferred,
 * named like TMTInstantConfElement (unverified against native). Ints default to 0, strings to null.
 */
public class TMtConfInfo {
    public String achConfID;
    public String achName;
    public int dwBitrate;
    public String achStartTime;
    public int dwDuration;
}
