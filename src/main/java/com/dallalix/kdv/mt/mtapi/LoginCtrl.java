/*
 * Static native bindings for logging in to and out of the platform, NMS and APS servers, querying
 * platform information, and changing the login password. Each call passes its arguments to native
 * code and returns that code's int result, with an overload adding a trailing seq. The login and
 * password calls take a StringBuffer; the logout calls and the info query take no input.
 */
package com.dallalix.kdv.mt.mtapi;

public class LoginCtrl {
	private LoginCtrl() {
	}

	/*==============================================================================
	接口名 ：LoginPlatformServerReq
	功能 ：向服务器发起登录(MT)
	==============================================================================*/
	public static native int LoginPlatformServerReq(StringBuffer obj);
	public static native int LoginPlatformServerReq(StringBuffer obj, int seq);
	 
	/*==============================================================================
	函数名 ：LoginNmsServerCmd
	功能 ：通过MTC让APS登录NMS
	==============================================================================*/
	public static native int LoginNmsServerCmd(StringBuffer obj);
	public static native int LoginNmsServerCmd(StringBuffer obj, int seq);
	 
	/*==============================================================================
	函数名 ：LogOutPlatformServerCmd
	功能 ：在登录时候，向NMS注销，断开当前通道
	==============================================================================*/
	public static native int LogOutPlatformServerCmd();
	public static native int LogOutPlatformServerCmd(int seq);
	
	/**
	 * Same shape as LoginNmsServerCmd: login takes a StringBuffer, while the matching
	 * LogoutApsServerCmd takes nothing but the optional seq.
	 */
	public static native int LoginApsServerCmd(StringBuffer obj);
	public static native int LoginApsServerCmd(StringBuffer obj, int seq);
	
	public static native int LogoutApsServerCmd();
	public static native int LogoutApsServerCmd(int seq);
	
	/**
	 * Unlike the login calls, this query needs no input apart from the optional seq.
	 */
	public static native int GetAPSPlatformInfoReq();
	public static native int GetAPSPlatformInfoReq(int seq);

	public static native int LogoutNmsServerCmd();
	public static native int LogoutNmsServerCmd(int seq);

	public static native int ModifyLoginPwdCmd(StringBuffer obj);
	public static native int ModifyLoginPwdCmd(StringBuffer obj, int seq);
	
	public static void main(String[] args) {
		
	}

}
