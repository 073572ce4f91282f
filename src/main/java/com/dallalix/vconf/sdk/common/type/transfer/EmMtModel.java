package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Terminal model. emModelBegin is the first (placeholder) value; TypeConverter maps the two
 * Android phones. Serialised by ordinal; the full native list and order are not known from the
 * tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmMtModel {
    emModelBegin,
    emSkyWindows,
    emSkyIPad,
    emSkyIPhone,
    emSkyAndroidPad,
    emSkyAndroidPhone,
    emTrueTouchIPad,
    emTrueTouchIPhone,
    emTrueTouchAndroidPad,
    emTrueTouchAndroidPhone
}
