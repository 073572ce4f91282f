/*
 * Declares native commands for the terminal itself: sleep and wake, reboot, reset, UI
 * synchronization, and upgrade download, check, start and cancel. Every declaration has a twin
 * that differs only by a trailing int nTimeOut, and each argument passes straight to native code.
 */
package com.dallalix.kdv.mt.mtapi;

public class MtEntityCtrl {

	private MtEntityCtrl() {

	}
	
    public static native int MTSleepCmd(int nTimeOut);
    public static native int MTSleepCmd();
    public static native int MTWakeupCmd(int nTimeOut);
    public static native int MTWakeupCmd();
    public static native int MTRebootCmd(int nTimeOut);
    public static native int MTRebootCmd();
    public static native int MTResetCmd(boolean bResetAll, int nTimeOut);
    public static native int MTResetCmd(boolean bResetAll);
    public static native int MTGetSleepReaminTime(int nTimeOut);
    public static native int MTGetSleepReaminTime();
    /**
     * The boolean result comes back from a jboolean. This form binds to ..._MTIsSleeped__I and the
     * no-argument twin to ..._MTIsSleeped__.
     */
    public static native boolean MTIsSleeped(int nTimeOut);
    public static native boolean MTIsSleeped();
    /**
     * The underscore is escaped as _1 in the JNI symbol, giving
     * Java_com_dallalix_kdv_mt_mtapi_MtEntityCtrl_UISynchronize_1Cmd__II.
     */
    public static native int UISynchronize_Cmd(int nType, int nTimeOut);
    public static native int UISynchronize_Cmd(int nType);
    /**
     * len travels as a separate int, and nothing in Java ties it to sbLst.length(), so the caller
     * must keep the two consistent.
     */
    public static native int MTStartDownloadUpgradeFileCmd(StringBuffer sbLst, int len, int nTimeOut);
    public static native int MTStartDownloadUpgradeFileCmd(StringBuffer sbLst, int len);
    public static native int MTCancelDownloadUpgradeFileCmd(int nTimeOut);
    public static native int MTCancelDownloadUpgradeFileCmd();
    public static native int MTCheckUpgradeCmd(StringBuffer sbLst, int nTimeOut);
    public static native int MTCheckUpgradeCmd(StringBuffer sbLst);
    public static native int MTStartUpgradeCmd(int nForceGetCap, int nTimeOut);
    public static native int MTStartUpgradeCmd(int nForceGetCap);
    public static native int MTCancelUpgradeCmd(int nTimeOut);
    public static native int MTCancelUpgradeCmd();
    public static native int MTUsbUpgradeFileCheckReq(StringBuffer sbLst, int nTimeOut);
    public static native int MTUsbUpgradeFileCheckReq(StringBuffer sbLst);
	
	public static void main(String[] args) {		
	}

}
