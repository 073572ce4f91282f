package com.dallalix.vconf.sdk.common.type.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Which API version to query. Only emMcAPIVersion_Api is used (CreateConfVersionGate). Serialised
 * by ordinal; the full native list and order are not known from the tree, so this order is
 * unverified.
 */
@EnumOrdinalStrategy
public enum EmAPIVersionType {
    emMcAPIVersion_Api,
    emPlatformAPIVersion_Api
}
