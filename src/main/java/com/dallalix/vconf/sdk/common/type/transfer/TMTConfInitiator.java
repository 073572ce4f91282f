package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Who started an instant conference. No member is used in the tree, so none is declared.
 */
public class TMTConfInitiator {
}
