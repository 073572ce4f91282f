package com.dallalix.vconf.sdk.base.login.bean.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

/**
 * Registration state of one server in TMtSvrState. Serialised by ordinal; the full native list
 * and order are not known from the tree, so this order is unverified.
 */
@EnumOrdinalStrategy
public enum EmServerState {
    emSrvStateIdle,
    emSrvStateRegistering,
    emSrvStateRegistered,
    emSrvStateRegFailed
}
