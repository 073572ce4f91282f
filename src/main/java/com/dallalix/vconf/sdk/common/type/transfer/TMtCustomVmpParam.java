package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Custom video-mix (VMP) parameters of a conference. No member is used in the tree, so none is declared.
 */
public class TMtCustomVmpParam {
}
