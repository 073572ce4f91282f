package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * One conference entity (terminal). The tree reads no field of it; these identity fields are
 * inferred so a conferee's id, E164, alias and email can be taken from it (unverified against native).
 */
public class TMTEntityInfo {
    public TMtId tMtId;
    public String achE164;
    public String achAlias;
    public String achEmail;
}
