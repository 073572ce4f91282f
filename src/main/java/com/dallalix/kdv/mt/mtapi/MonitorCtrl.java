/*
 * Declares native commands and queries for OSD, picture-in-picture, stream transmission and
 * broadcast, recording and snapshots, with no Java logic of its own. Most requests come as a pair
 * that differs only by a trailing int nTimeOut. IsStreamLostPack instead pairs a stream-index form
 * with a no-argument form. Arguments pass straight to native code as int, boolean or StringBuffer
 * values. The result, int for most methods but String for GetStremParamList and boolean for
 * IsStreamLostPack, comes straight back.
 */
package com.dallalix.kdv.mt.mtapi;

/**
 *文件说明：主要存放本地视频的相关命令
 *
 */
public class MonitorCtrl {

	/**
	 * Private, so the class is used only through its static natives.
	 */
	private MonitorCtrl() {

	}
	
    /**
     * boolean mangles to Z, so this binds to
     * Java_com_dallalix_kdv_mt_mtapi_MonitorCtrl_CodecSetShowOsd__ZI, and the native side receives
     * the value as a jboolean.
     */
    public static native int CodecSetShowOsd(boolean bOsdStatus, int nTimeOut);
    public static native int CodecSetShowOsd(boolean bOsdStatus);
    public static native int CodecPicGetReq(int nSerialId, int nTimeOut);
    public static native int CodecPicGetReq(int nSerialId);
    public static native int GetMonitorParamCmd(int nChannelIndex, int nChannelType, int nTimeOut);
    public static native int GetMonitorParamCmd(int nChannelIndex, int nChannelType);
    /**
     * A String result reaches the caller as whatever jstring the native returns, which can be
     * null. The return type does not enter the symbol, so this form is ..._GetStremParamList__I,
     * with the name spelled exactly as here.
     */
    public static native String GetStremParamList(int nTimeOut);
    public static native String GetStremParamList();
    /**
     * This pair differs by nStreamIndex, not by a timeout. The int form binds to
     * ..._IsStreamLostPack__I and the no-argument form to the name ending in two underscores.
     */
    public static native boolean IsStreamLostPack(int nStreamIndex);
    public static native boolean IsStreamLostPack();
    public static native int IFrameRequestCmd(int nReqType, int nConfChnIndex, int nTimeOut);
    public static native int IFrameRequestCmd(int nReqType, int nConfChnIndex);
    public static native int GetRtcStreamList(StringBuffer sbLst, int nTimeOut);
    public static native int GetRtcStreamList(StringBuffer sbLst);
    public static native int GetRtcStreamListNum(StringBuffer sbLst, int nTimeOut);
    public static native int GetRtcStreamListNum(StringBuffer sbLst);
    public static native int SetRtcPlayCmd(StringBuffer sbLst, int nTimeOut);
    public static native int SetRtcPlayCmd(StringBuffer sbLst);
    public static native int SetCallCapCmd(StringBuffer sbLst, StringBuffer sbLst2, int nCapType, int nTimeOut);
    public static native int SetCallCapCmd(StringBuffer sbLst, StringBuffer sbLst2, int nCapType);
    public static native int VideoAssStreamCmd(boolean bIsForceIFrame, int nTimeOut);
    public static native int VideoAssStreamCmd(boolean bIsForceIFrame);
    public static native int OsdCtrlPcAssStreamCmd(boolean bShowOsdText, int nTimeOut);
    public static native int OsdCtrlPcAssStreamCmd(boolean bShowOsdText);
    public static native int SetAddLogoIntoEncParamCmd(boolean bEnable, StringBuffer sbLst, int nTimeOut);
    public static native int SetAddLogoIntoEncParamCmd(boolean bEnable, StringBuffer sbLst);
    public static native int StartStreamTransCmd(int nConfChnIndex, int nEnumTransmode, StringBuffer sbLst, int nTimeOut);
    public static native int StartStreamTransCmd(int nConfChnIndex, int nEnumTransmode, StringBuffer sbLst);
    /**
     * The five parameters mangle in order to
     * __IILjava_lang_StringBuffer_2Ljava_lang_StringBuffer_2I. nConfChnIndex and nEnumTransmode
     * are plain ints, so swapping them compiles and passes unchecked.
     */
    public static native int StartStreamBroadcastCmd(int nConfChnIndex, int nEnumTransmode, StringBuffer sbLst, StringBuffer sbLst2, int nTimeOut);
    public static native int StartStreamBroadcastCmd(int nConfChnIndex, int nEnumTransmode, StringBuffer sbLst, StringBuffer sbLst2);
    public static native int StopStreamTransCmd(int nConfChnIndex, int nEnumTransmode, StringBuffer sbLst, int nTimeOut);
    public static native int StopStreamTransCmd(int nConfChnIndex, int nEnumTransmode, StringBuffer sbLst);
    public static native int StopStreamBroadcastCmd(int nConfChnIndex, int nEnumTransmode, int nTimeOut);
    public static native int StopStreamBroadcastCmd(int nConfChnIndex, int nEnumTransmode);
    public static native int StartRecoderCmd(int nConfChnIndex, int nEnumBitRate, StringBuffer sbLst, int nTimeOut);
    public static native int StartRecoderCmd(int nConfChnIndex, int nEnumBitRate, StringBuffer sbLst);
    public static native int StopRecoderCmd(int nConfChnIndex, int nEnumBitRate, StringBuffer sbLst, int nTimeOut);
    public static native int StopRecoderCmd(int nConfChnIndex, int nEnumBitRate, StringBuffer sbLst);
    public static native int StartLocalRecordCmd(StringBuffer sbLst, int nTimeOut);
    public static native int StartLocalRecordCmd(StringBuffer sbLst);
    public static native int StopLocalRecordCmd(int nTimeOut);
    public static native int StopLocalRecordCmd();
    public static native int PauseLocalRecordCmd(int nTimeOut);
    public static native int PauseLocalRecordCmd();
    public static native int ContinueLocalRecordCmd(int nTimeOut);
    public static native int ContinueLocalRecordCmd();
    public static native int GetLocalRecStatusReq(int nTimeOut);
    public static native int GetLocalRecStatusReq();
    public static native int GetLocalRecStartTimeCmd(int nTimeOut);
    public static native int GetLocalRecStartTimeCmd();
    public static native int GetMonitorPicShotStatusReq(StringBuffer sbLst, int nTimeOut);
    public static native int GetMonitorPicShotStatusReq(StringBuffer sbLst);
    public static native int SetMonitorPicShotCmd(StringBuffer sbLst, int nTimeOut);
    public static native int SetMonitorPicShotCmd(StringBuffer sbLst);
    public static native int SendFastUpdateCmd(int nConfChnIndex, int nEnumBitRate, int nTimeOut);
    public static native int SendFastUpdateCmd(int nConfChnIndex, int nEnumBitRate);
    /**
     * nOpenOrClose is an int rather than a boolean, so Java passes any value, not just two, and no
     * range check happens before the native call.
     */
    public static native int SetPIPReq(int nOpenOrClose, int nTimeOut);
    public static native int SetPIPReq(int nOpenOrClose);
    public static native int QueryPIPReq(int nTimeOut);
    public static native int QueryPIPReq();
    public static native int SwitchPIPCmd(int nTimeOut);
    public static native int SwitchPIPCmd();
    public static native int MovePIPCmd(int nTimeOut);
    public static native int MovePIPCmd();
    public static native int SelectLocalVideoViewCmd(int nIsSel, int nTimeOut);
    public static native int SelectLocalVideoViewCmd(int nIsSel);
    public static native int GetLocalVideoViewReq(int nTimeOut);
    public static native int GetLocalVideoViewReq();
	
	public static void main(String[] args) {

	}

}
