/*
 * Static native entry points for local microphone and speaker mute state, locally played sounds,
 * and microphone firmware upgrade and version queries. None has a Java body: results come from the
 * native library, which must be loaded before any call, or the JVM throws UnsatisfiedLinkError.
 * Each operation has an overload with a trailing int. Most methods return an int code, but the two
 * state checks return a boolean directly.
 */
package com.dallalix.kdv.mt.mtapi;

public class AudioCtrl {
	private AudioCtrl() {
	}

	// ////////////////////静音相关/////////////////////////
	public static native int GetAudLocalMicMuteReq();
	public static native int GetAudLocalMicMuteReq(int seq);
	
	public static native int GetAudLocalSpkQuiteReq();
	public static native int GetAudLocalSpkQuiteReq(int seq);
	
	/**
	 * Returns the state itself as a boolean, unlike GetAudLocalMicMuteReq above, which returns
	 * only an int code.
	 */
	public static native boolean AudIsLocalMicMute();
	public static native boolean AudIsLocalMicMute(int seq);
	
	public static native boolean AudIsLocalSpeakerQuite();
	public static native boolean AudIsLocalSpeakerQuite(int seq);
	 
	// ==============================================================================
	// 函数名 ：AudMuteLocalMicCmd()
	// 功能 ：设置麦克风静音状态
	// 输入：boolean bMuted
	// ==============================================================================
	public static native int AudMuteLocalMicCmd(boolean bMuted);
	/**
	 * The extra int is supplied by the caller; this overload is bound to its own native function,
	 * so the library must provide both forms or the missing one fails when first called.
	 */
	public static native int AudMuteLocalMicCmd(boolean bMuted, int seq);
	 
	// ==============================================================================
	// 函数名 ：AudQuiteLocalSpeakerCmd()
	// 功能 ：设置喇叭静音状态
	// 输入：boolean bQuited
	// ==============================================================================
	public static native int AudQuiteLocalSpeakerCmd(boolean bQuited);
	public static native int AudQuiteLocalSpeakerCmd(boolean bQuited, int seq);
	
	
	// ////////////////////用户自定义键音/////////////////////////

	/*==============================================================================
	 函数名 ：GetLocalSoundPlayStateReq()
	 功能 ：获取本地声音播放状态
	==============================================================================*/
	public static native int GetLocalSoundPlayStateReq(int Id, int SndType);
	/**
	 * Id and SndType go to native code unchanged; Java does no range check, so any invalid values
	 * are left for the native side to handle.
	 */
	public static native int GetLocalSoundPlayStateReq(int Id, int SndType, int seq);
	 
	/*==============================================================================
	 函数名 ：LocalSoundPlayCmd()
	 功能 ：本地声音播放控制命令
	==============================================================================*/
	public static native int LocalSoundPlayCmd(int Id, int SndType, boolean bStartPlay);
	public static native int LocalSoundPlayCmd(int Id, int SndType, boolean bStartPlay, int seq);
	 
	/*==============================================================================
	 函数名 ：LocalSoundPlayOnceCmd ()
	 功能 ：本地声音单次播放控制命令
	==============================================================================*/
	public static native int LocalSoundPlayOnceCmd(int Id, int SndType, boolean bStartPlay);
	public static native int LocalSoundPlayOnceCmd(int Id, int SndType, boolean bStartPlay, int seq);
	
	//设备固件相关
	public static native int DeviceDMicUpgradeCmd(int id,StringBuffer obj);
	public static native int DeviceDMicUpgradeCmd(int id,StringBuffer obj,int seq);
	public static native int DeviceWMicUpgradeCmd(int id,StringBuffer obj);
	public static native int DeviceWMicUpgradeCmd(int id,StringBuffer obj,int seq);
	
	public static native int DeviceDMicVersionReq(int nId);
	public static native int DeviceDMicVersionReq(int nId, int nSeq);
	
	public static native int DeviceWMicVersionReq(int nId);
	public static native int DeviceWMicVersionReq(int nId, int nSeq);
	
	public static void main(String[] args) {
			System.out.print("welcom study java!");
	}

}
