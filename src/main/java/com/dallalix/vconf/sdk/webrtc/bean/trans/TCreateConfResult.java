/*
 * Final holder pairing a TRestErrorInfo with the TRestConfInfo defined in this package.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public final class TCreateConfResult {
	public TRestErrorInfo	MainParam;
	public TRestConfInfo        AssParam;
}
