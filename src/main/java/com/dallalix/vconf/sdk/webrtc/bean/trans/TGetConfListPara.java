/*
 * Three public int fields that default to zero, with no checks on their values.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

public class TGetConfListPara {
	
	public int dwStart;
	public int dwCount;
	public int dwOwnConf;
}
