package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * One conference entity (terminal): its id, E164, alias and email, and how it takes part (muted,
 * silenced, audio only, dialled in by phone, being phoned, camera off). The tree reads no field of
 * it; these are inferred (unverified against native).
 */
public class TMTEntityInfo {
    public TMtId tMtId;
    public String achE164;
    public String achAlias;
    public String achEmail;
    public boolean bMute;
    public boolean bSilence;
    public boolean bAudioOnly;
    public boolean bDialIn;
    public boolean bPhoning;
    public boolean bCameraOff;
}
