package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Address of a terminal, as in TInviteFailed.MainParam: its E164.
 */
public class TMtAddr {
    public String achE164;
}
