/*
 * Chooses between the default server address and a custom one.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

import com.dallalix.vconf.sdk.utils.json.EnumOrdinalStrategy;

@EnumOrdinalStrategy
public enum EmServerAddrType{
	emSrvAddrTypeDefault, // 默认服务器地址
	emSrvAddrTypeCustom,  // 自定义服务器地址
}
