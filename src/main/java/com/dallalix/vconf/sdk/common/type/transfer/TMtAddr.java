package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Address of a terminal, as in TInviteFailed.MainParam. No member is used in the tree, so none is declared.
 */
public class TMtAddr {
}
