package com.dallalix.vconf.sdk.base.common.bean;

/**
 * SDK-side terminal type, converted to and from EmMtModel by TypeConverter. It is not serialised,
 * so the order carries no meaning outside the SDK.
 */
public enum TerminalType {
    Unknown,
    TT,
    Sky,
    Movision
}
