package com.dallalix.vconf.sdk.base.login.bean.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Kind of server whose registration state TMtSvrState reports. Serialised by ordinal; the full
 * native list and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmServerType {
    emSrvTypeAps,
    emSrvTypePlatform,
    emSrvTypeXmpp,
    emSrvTypeSip
}
