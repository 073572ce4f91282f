/*
 * Native bindings for certificate import, export, creation and deletion, cryptographic and
 * random-number self tests, a software integrity check, licence validity, AI settings and a
 * network-info notification. All methods except main are static natives with no Java logic, so the
 * meaning of each argument and each return code is set by the native library. Most take their
 * input as StringBuffer text, and each operation has an overload adding a trailing int. The
 * private constructor keeps the class from being instantiated.
 */
package com.dallalix.kdv.mt.mtapi;

public class CommonCtrl {
	private CommonCtrl() {
	}
	 
	/**
	 * Parameters here are named obj, obj1, obj2 and so on; the trailing int in each second
	 * overload matches the extra int that the other classes name seq or seqnum.
	 */
	static public native int SendUsedNetInfoNtf(StringBuffer obj);
	static public native int SendUsedNetInfoNtf(StringBuffer obj, int obj2);
	
	static public native int ImportDeviceCertCmd(StringBuffer obj);
	static public native int ImportDeviceCertCmd(StringBuffer obj, int obj2);
	
	static public native int QueryCACertInfoReq(StringBuffer obj);
	static public native int QueryCACertInfoReq(StringBuffer obj, int obj2);
	
	static public native int SetAiInfoCfgCmd(StringBuffer obj);
	static public native int SetAiInfoCfgCmd(StringBuffer obj, int obj2);
	
	static public native int ImportEncPEMCertCmd(StringBuffer obj);
	static public native int ImportEncPEMCertCmd(StringBuffer obj, int obj2);
	
	static public native int GmAndRandomNumSelfTestCmd();
	static public native int GmAndRandomNumSelfTestCmd(int obj2);
	
	static public native int GetGmAndRandomNumSelfTestReq();
	static public native int GetGmAndRandomNumSelfTestReq(int obj2);
	
	static public native int GetSoftIntegritySelfTestReq();
	static public native int GetSoftIntegritySelfTestReq(int obj);
	
	/**
	 * Unlike the other certificate queries, this one takes an int rather than a StringBuffer as
	 * its first argument.
	 */
	static public native int QueryDeviceCertInfoReq(int obj);
	static public native int QueryDeviceCertInfoReq(int obj, int obj2);
	
	/**
	 * Both arguments are StringBuffer, so swapping the certificate and key arguments still
	 * compiles; only the order the native side expects is correct.
	 */
	static public native int ImportEncCertWithKeyCmd(StringBuffer obj,StringBuffer obj1);
	static public native int ImportEncCertWithKeyCmd(StringBuffer obj, StringBuffer obj1,int obj2);
	
	static public native int GetAiInfoCfgReq();
	static public native int GetAiInfoCfgReq(int obj);
	
	static public native int DeleteCACertByIDReq(StringBuffer obj);
	static public native int DeleteCACertByIDReq(StringBuffer obj,int obj2);
	
	static public native int ImportCACertCmd(StringBuffer obj);
	static public native int ImportCACertCmd(StringBuffer obj,int obj2);
	
	static public native int ExportSignCertReq(StringBuffer obj);
	static public native int ExportSignCertReq(StringBuffer obj,int obj2);
	
	static public native int ExportEncCertReq(StringBuffer obj);
	static public native int ExportEncCertReq(StringBuffer obj,int obj2);
	
	static public native int ExportCACertReq(StringBuffer obj);
	static public native int ExportCACertReq(StringBuffer obj,int obj2);
	
	/**
	 * Two StringBuffers again, so the compiler cannot catch arguments passed in the wrong order.
	 */
	static public native int ExportCACertByIDReq(StringBuffer obj,StringBuffer obj2);
	static public native int ExportCACertByIDReq(StringBuffer obj,StringBuffer obj2,int obj3);
	
	static public native int ImportSignCertCmd(StringBuffer obj);
	static public native int ImportSignCertCmd(StringBuffer obj, int obj2);
	
	static public native int GetCACertIDListReq();
	static public native int GetCACertIDListReq(int obj);
	
	static public native int ExportDeviceCertReq(StringBuffer obj);
	static public native int ExportDeviceCertReq(StringBuffer obj, int obj2);
	
	/**
	 * The two booleans sit on either side of the StringBuffer; mixing up the two booleans still
	 * compiles, so keep the order the native side expects.
	 */
	static public native int CreateDeviceCertReq(boolean obj, StringBuffer obj2, boolean obj3);
	static public native int CreateDeviceCertReq(boolean obj, StringBuffer obj2, boolean obj3, int obj4);
	
	static public native int GetLicenseIsValidCfg(StringBuffer obj);
	static public native int GetLicenseIsValidCfg(StringBuffer obj, int obj2);
	
	static public native int GetAiInfoCfg(StringBuffer obj);
	static public native int GetAiInfoCfg(StringBuffer obj, int obj2);
	
	static public native int GetGmAndRandomNumSelfTest(StringBuffer obj);
	static public native int GetGmAndRandomNumSelfTest(StringBuffer obj, int obj2);
	
	static public void main(String[] argc) {
	}

}
