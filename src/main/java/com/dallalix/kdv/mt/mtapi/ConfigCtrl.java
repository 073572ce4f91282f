/*
 * Declares the native entry points through which Java code reads and changes settings held by a
 * native library, with nothing implemented in Java. A setting typically appears as an
 * argument-free ...Req method, a reader ending in Cfg or Rt that takes a StringBuffer, and often a
 * ...Cmd setter that takes the same kind of buffer. Each native method has an overload that adds a
 * trailing int mtId, and the two overloads bind to separate native functions; neither calls the
 * other. The class keeps no fields, so anything linking a Req call to a later read lives on the
 * native side, and no Java code here enforces an order between them. Every native method returns
 * an int that nothing in this class inspects.
 */
package com.dallalix.kdv.mt.mtapi;

/**
 * Contains only static native declarations, a private constructor and an empty main, with no
 * fields and no static initializer, so loading the class opens no native library and creates no
 * state. The library that implements these methods has to be loaded before the first call. The JVM
 * resolves a native method lazily, on its first invocation, and throws UnsatisfiedLinkError at
 * that point if no matching function is found, even though the class itself loaded without error.
 */
public class ConfigCtrl {

    /**
     * Private so the class cannot be instantiated from outside; every member is static, so an
     * instance would carry nothing. Code inside the class could still call it, but none does.
     */
    private ConfigCtrl() {
    }

    /**
     * Because this name is overloaded, a statically linked native implementation must use the JNI
     * long name: the short name followed by two underscores and the mangled argument list. For
     * this argument-free form the list is empty, giving
     * Java_<package>_ConfigCtrl_GetLastDisplayCfgReq__, with the dots of the package replaced by
     * underscores. A native library that binds its functions through RegisterNatives is not held
     * to that naming scheme.
     */
    public static native int GetLastDisplayCfgReq();

    /**
     * The int overload links to its own symbol, ending in __I, not to the argument-free one.
     * Neither form delegates to the other in Java, so if the native side provides only one of
     * them, calling the other throws UnsatisfiedLinkError. The mtId value arrives as a 32-bit
     * jint, unchanged.
     */
    public static native int GetLastDisplayCfgReq(int mtId);

    /**
     * The StringBuffer goes to native code as a reference to the caller's own instance, not a
     * copy. Because StringBuffer is mutable, the signature allows the native side to read it,
     * write into it, or both, so the buffer holds whatever the native code leaves there when the
     * call returns. The mangled argument list for this overload is __Ljava_lang_StringBuffer_2.
     */
    public static native int GetLastDisplayCfg(StringBuffer nmtMtCfgLastDisplayInfo);

    /**
     * The mangled suffix here is __Ljava_lang_StringBuffer_2I: the buffer type first, then the
     * int. Changing StringBuffer to StringBuilder or String in any of these declarations changes
     * that suffix and breaks the link to an existing native function, even though Java callers
     * would still compile against it.
     */
    public static native int GetLastDisplayCfg(StringBuffer nmtMtCfgLastDisplayInfo, int mtId);

    /**
     * Follows the same request-and-reader shape as the LastDisplay methods: no arguments here, and
     * a StringBuffer on GetStaticPicCfg. Nothing in Java ties the two calls together, so any
     * pairing between a request and a later read is kept by the native side.
     */
    public static native int GetStaticPicCfgReq();

    public static native int GetStaticPicCfgReq(int mtId);

    public static native int GetStaticPicCfg(StringBuffer nmtMtCfgStaticPicInfo);

    public static native int GetStaticPicCfg(StringBuffer nmtMtCfgStaticPicInfo, int mtId);

    /**
     * Takes a buffer with the same parameter name, nmtMtCfgLastDisplayInfo, as GetLastDisplayCfg,
     * and both take a StringBuffer, so one buffer type serves for reading and for writing this
     * setting. Parameter names are not part of a native binding, so they do not affect which
     * function is called.
     */
    public static native int SetLastDisplayCfgCmd(StringBuffer nmtMtCfgLastDisplayInfo);

    public static native int SetLastDisplayCfgCmd(StringBuffer nmtMtCfgLastDisplayInfo, int mtId);

    public static native int SetStaticPicCfgCmd(StringBuffer nmtMtCfgStaticPicInfo);

    public static native int SetStaticPicCfgCmd(StringBuffer nmtMtCfgStaticPicInfo, int mtId);

    /**
     * Four used-ports stems follow (Mc, Im, Vod and Conf). Each has an argument-free Req form and
     * a StringBuffer reader, but this class declares no setter for any of them, so the Java side
     * can only query these four.
     */
    public static native int GetMcUsedPortsCfgReq();

    public static native int GetMcUsedPortsCfgReq(int mtId);

    public static native int GetMcUsedPortsCfg(StringBuffer nmtMcPortsInfo);

    public static native int GetMcUsedPortsCfg(StringBuffer nmtMcPortsInfo, int mtId);

    public static native int GetImUsedPortsCfgReq();

    public static native int GetImUsedPortsCfgReq(int mtId);

    public static native int GetImUsedPortsCfg(StringBuffer nmtImPortsInfo);

    public static native int GetImUsedPortsCfg(StringBuffer nmtImPortsInfo, int mtId);

    public static native int GetVodUsedPortsCfgReq();

    public static native int GetVodUsedPortsCfgReq(int mtId);

    public static native int GetVodUsedPortsCfg(StringBuffer nmtVodPortsInfo);

    public static native int GetVodUsedPortsCfg(StringBuffer nmtVodPortsInfo, int mtId);

    public static native int GetConfUsedPortsCfgReq();

    public static native int GetConfUsedPortsCfgReq(int mtId);

    public static native int GetConfUsedPortsCfg(StringBuffer nmtConfPortsInfo);

    public static native int GetConfUsedPortsCfg(StringBuffer nmtConfPortsInfo, int mtId);

    /**
     * TRtpSamePort has all three forms: a Req, the reader GetTRtpSamePortCfg, and
     * SetTRtpSamePortCfgCmd. The reader and the setter both name their buffer nmtTrtpSamePort.
     */
    public static native int GetTRtpSamePortCfgReq();

    public static native int GetTRtpSamePortCfgReq(int mtId);

    public static native int GetTRtpSamePortCfg(StringBuffer nmtTrtpSamePort);

    public static native int GetTRtpSamePortCfg(StringBuffer nmtTrtpSamePort, int mtId);

    public static native int SetTRtpSamePortCfgCmd(StringBuffer nmtTrtpSamePort);

    public static native int SetTRtpSamePortCfgCmd(StringBuffer nmtTrtpSamePort, int mtId);

    /**
     * This setter appears here, while its request GetVGAImageAdjustCfgReq and its reader
     * GetVGAImageAdjustCfg are declared far down the class. Declaration order inside a class
     * affects neither linking nor overload resolution, so related methods can be regrouped freely
     * as long as their names and parameter types stay exactly the same.
     */
    public static native int SetVGAImageAdjustCfgCmd(StringBuffer nmtMtImageInfo);

    public static native int SetVGAImageAdjustCfgCmd(StringBuffer nmtMtImageInfo, int mtId);

    // Config
    public static native int GetNetUsedInfoCfgReq();

    /**
     * The reader for this stem ends in Rt (GetNetUsedInfoRt), while the request ends in CfgReq, so
     * the two do not share a suffix. Each name has to keep its exact spelling, because the native
     * symbol is built from it character by character.
     */
    public static native int GetNetUsedInfoCfgReq(int mtId);

    public static native int GetNetUsedInfoRt(StringBuffer nmtMtNetUseInfo);

    public static native int GetNetUsedInfoRt(StringBuffer nmtMtNetUseInfo, int mtId);

    /**
     * The export requests take a StringBuffer named cfgName, where requests such as
     * GetLastDisplayCfgReq take no arguments at all. Both export stems, Mtcfg and MtDbgcfg, have
     * this single-buffer shape, plus the usual mtId overload.
     */
    public static native int ExportMtcfgFileReq(StringBuffer cfgName);

    public static native int ExportMtcfgFileReq(StringBuffer cfgName, int mtId);

    public static native int ExportMtDbgcfgFileReq(StringBuffer cfgName);

    public static native int ExportMtDbgcfgFileReq(StringBuffer cfgName, int mtId);

    /**
     * The import requests take a StringBuffer path and a boolean isAutoReboot. The boolean travels
     * as a JNI jboolean, an unsigned 8-bit value, so Java true arrives as 1 and false as 0. In the
     * three-argument overload the mtId int comes after the boolean, giving the mangled suffix
     * __Ljava_lang_StringBuffer_2ZI.
     */
    public static native int ImportMtcfgFileReq(StringBuffer path, boolean isAutoReboot);

    public static native int ImportMtcfgFileReq(StringBuffer path, boolean isAutoReboot, int mtId);

    public static native int ImportMtDbgcfgFileReq(StringBuffer path, boolean isAutoReboot);

    public static native int ImportMtDbgcfgFileReq(StringBuffer path, boolean isAutoReboot, int mtId);

    /**
     * Here the Rt marker sits on the request name as well as on the reader:
     * GetIsExportingNetCapRtReq matches GetIsExportingNetCapRtCfg just below by stem.
     */
    public static native int GetIsExportingNetCapRtReq();

    public static native int GetIsExportingNetCapRtReq(int mtId);

    public static native int GetIsExportingNetCapRtCfg(StringBuffer nmtMtIsExportingNetCap);

    public static native int GetIsExportingNetCapRtCfg(StringBuffer nmtMtIsExportingNetCap, int mtId);

    /**
     * Strong-auth breaks the usual symmetry between reading and writing. The reader
     * GetEnableStrongAutCfg takes a StringBuffer named pbOpen, while SetEnableStrongAutCmd takes a
     * primitive boolean of the same name. The caller has to turn whatever the buffer holds into a
     * boolean before passing it to the setter, because the two calls cannot share one argument.
     */
    public static native int GetEnableStrongAutReq();

    public static native int GetEnableStrongAutReq(int mtId);

    public static native int GetEnableStrongAutCfg(StringBuffer pbOpen);

    public static native int GetEnableStrongAutCfg(StringBuffer pbOpen, int mtId);

    /**
     * Since the parameter is a primitive boolean, a Boolean argument is auto-unboxed. A null
     * Boolean therefore throws NullPointerException in Java before the native function is reached.
     */
    public static native int SetEnableStrongAutCmd(boolean pbOpen);

    public static native int SetEnableStrongAutCmd(boolean pbOpen, int mtId);

    /**
     * This name carries no Req, Cfg or Cmd suffix and takes a single StringBuffer named
     * isRestoreNetCfg. The signature alone does not show whether the native side reads that buffer
     * or fills it.
     */
    public static native int RestoreDefaultCfgInfo(StringBuffer isRestoreNetCfg);

    public static native int RestoreDefaultCfgInfo(StringBuffer isRestoreNetCfg, int mtId);


    /**
     * Takes no payload beyond the optional mtId, so the returned int is the whole outcome the Java
     * caller sees.
     */
    public static native int PressHomeButtonCmd();

    public static native int PressHomeButtonCmd(int mtId);

    /**
     * GetTerlInfoCfgReq and GetTerlInfoCfg follow the common two-step shape. The stem has to be
     * used exactly as spelled, because a corrected spelling would name a different native symbol.
     */
    public static native int GetTerlInfoCfgReq();

    public static native int GetTerlInfoCfgReq(int mtId);

    public static native int GetTerlInfoCfg(StringBuffer nmtTerlInfo);

    public static native int GetTerlInfoCfg(StringBuffer nmtTerlInfo, int mtId);

    /**
     * SetChrmanOperateCfgCmd and SetChrmanPollSchemesCfgCmd both take a buffer named
     * nmtChrmanHandleInfo, while their readers name theirs nmtChrmanSnOperType and
     * nmtChrmanPollState. In this group, matching a setter to its reader by parameter name does
     * not work; match them by stem instead.
     */
    public static native int SetChrmanOperateCfgCmd(StringBuffer nmtChrmanHandleInfo);

    public static native int SetChrmanOperateCfgCmd(StringBuffer nmtChrmanHandleInfo, int mtId);

    public static native int GetChanInfoCfgReq();

    public static native int GetChanInfoCfgReq(int mtId);

    public static native int GetChanInfoCfg(StringBuffer nmtSrcSnMtChanInfo);

    public static native int GetChanInfoCfg(StringBuffer nmtSrcSnMtChanInfo, int mtId);

    public static native int SetChrmanPollSchemesCfgCmd(StringBuffer nmtChrmanHandleInfo);

    public static native int SetChrmanPollSchemesCfgCmd(StringBuffer nmtChrmanHandleInfo, int mtId);

    public static native int GetChrmanOperateCfgReq();

    public static native int GetChrmanOperateCfgReq(int mtId);

    public static native int GetChrmanOperateCfg(StringBuffer nmtChrmanSnOperType);

    public static native int GetChrmanOperateCfg(StringBuffer nmtChrmanSnOperType, int mtId);

    public static native int GetChrmanPollSchemesCfgReq();

    public static native int GetChrmanPollSchemesCfgReq(int mtId);

    public static native int GetChrmanPollSchemesCfg(StringBuffer nmtChrmanPollState);

    public static native int GetChrmanPollSchemesCfg(StringBuffer nmtChrmanPollState, int mtId);

    // Code
    public static native int GetVidEncQcModeCfgReq();

    /**
     * The qc-mode reader fills or reads a StringBuffer named nmtMtFastUpdData, but the setter
     * SetVidEncQcModeCfgCmd near the end of the class takes a plain int qcMode. A value obtained
     * through this reader has to be converted to an int by the caller before it can be written
     * back.
     */
    public static native int GetVidEncQcModeCfgReq(int mtId);

    public static native int GetVidEncQcModeCfg(StringBuffer nmtMtFastUpdData);

    public static native int GetVidEncQcModeCfg(StringBuffer nmtMtFastUpdData, int mtId);

    /**
     * Encrypt type has the full trio: a Req, the reader and the setter SetEncryptTypeCfgCmd. All
     * of them use the one buffer name nmtMtEncryptType.
     */
    public static native int GetEncryptTypeCfgReq();

    public static native int GetEncryptTypeCfgReq(int mtId);

    public static native int GetEncryptTypeCfg(StringBuffer nmtMtEncryptType);

    public static native int GetEncryptTypeCfg(StringBuffer nmtMtEncryptType, int mtId);

    public static native int SetEncryptTypeCfgCmd(StringBuffer nmtMtEncryptType);

    public static native int SetEncryptTypeCfgCmd(StringBuffer nmtMtEncryptType, int mtId);

    /**
     * Each setter in this stretch names its buffer the same as its reader further down; for
     * example SetVidBitRationCfgCmd and GetVidBitRationCfg both use nmtMtVidBitRate. That shared
     * name is the quickest way to find a setter's reader, since the two are not declared next to
     * each other.
     */
    public static native int SetVidBitRationCfgCmd(StringBuffer nmtMtVidBitRate);

    public static native int SetVidBitRationCfgCmd(StringBuffer nmtMtVidBitRate, int mtId);

    public static native int SetMultiVideoCfgCmd(StringBuffer nmtMtMultiStream);

    public static native int SetMultiVideoCfgCmd(StringBuffer nmtMtMultiStream, int mtId);

    public static native int SetCallBitrateCfgCmd(StringBuffer nmtMtCallBitrate);

    public static native int SetCallBitrateCfgCmd(StringBuffer nmtMtCallBitrate, int mtId);

    /**
     * Primary and assistant encoder parameters use two stems, PriVidEncParam and AssVidEncParam,
     * with the same buffer name nmtMtVideoEncParam and identical parameter types. The two Java
     * calls therefore differ only in which native function they reach.
     */
    public static native int SetPriVidEncParamCfgCmd(StringBuffer nmtMtVideoEncParam);

    public static native int SetPriVidEncParamCfgCmd(StringBuffer nmtMtVideoEncParam, int mtId);

    public static native int SetAssVidEncParamCfgCmd(StringBuffer nmtMtVideoEncParam);

    public static native int SetAssVidEncParamCfgCmd(StringBuffer nmtMtVideoEncParam, int mtId);

    /**
     * The input and output volume setters both take a buffer named nmtMtAudIOMute. Their readers,
     * GetAudVolInCfg and GetAudVolOutCfg, are declared much later together with their Req forms.
     */
    public static native int SetAudVolInCfgCmd(StringBuffer nmtMtAudIOMute);

    public static native int SetAudVolInCfgCmd(StringBuffer nmtMtAudIOMute, int mtId);

    public static native int SetAudVolOutCfgCmd(StringBuffer nmtMtAudIOMute);

    public static native int SetAudVolOutCfgCmd(StringBuffer nmtMtAudIOMute, int mtId);

    public static native int SetMicGainCfgCmd(StringBuffer nmtMtCfgMicGain);

    public static native int SetMicGainCfgCmd(StringBuffer nmtMtCfgMicGain, int mtId);

    public static native int SetAudioPriorCfgCmd(StringBuffer nmtMtAudioPrior);

    public static native int SetAudioPriorCfgCmd(StringBuffer nmtMtAudioPrior, int mtId);

    public static native int SetAutoSendSharedContentCfgCmd(StringBuffer nmtMtShareContent);

    public static native int SetAutoSendSharedContentCfgCmd(StringBuffer nmtMtShareContent, int mtId);

    /**
     * These reader stems mirror the setters above, including the spelling BitRation. That spelling
     * has to be kept, because the JNI symbol is derived from the method name.
     */
    public static native int GetVidBitRationCfgReq();

    public static native int GetVidBitRationCfgReq(int mtId);

    public static native int GetVidBitRationCfg(StringBuffer nmtMtVidBitRate);

    public static native int GetVidBitRationCfg(StringBuffer nmtMtVidBitRate, int mtId);

    public static native int GetMultiVideoCfgReq();

    public static native int GetMultiVideoCfgReq(int mtId);

    public static native int GetMultiVideoCfg(StringBuffer nmtMtMultiStream);

    public static native int GetMultiVideoCfg(StringBuffer nmtMtMultiStream, int mtId);

    public static native int GetCallBitrateCfgReq();

    public static native int GetCallBitrateCfgReq(int mtId);

    public static native int GetCallBitrateCfg(StringBuffer nmtMtCallBitrate);

    public static native int GetCallBitrateCfg(StringBuffer nmtMtCallBitrate, int mtId);

    public static native int GetPriVidEncParamCfgReq();

    public static native int GetPriVidEncParamCfgReq(int mtId);

    public static native int GetPriVidEncParamCfg(StringBuffer nmtMtVideoEncParam);

    public static native int GetPriVidEncParamCfg(StringBuffer nmtMtVideoEncParam, int mtId);

    public static native int GetAssVidEncParamCfgReq();

    public static native int GetAssVidEncParamCfgReq(int mtId);

    public static native int GetAssVidEncParamCfg(StringBuffer nmtMtVideoEncParam);

    public static native int GetAssVidEncParamCfg(StringBuffer nmtMtVideoEncParam, int mtId);

    /**
     * Pri1st, Pri2nd and Ass input ports each have a Req, a reader and a setter, all taking a
     * buffer named nmtMtVideoInputPort. Pri2nd is declared before Pri1st, which has no effect on
     * behaviour; only the stem selects the native function.
     */
    public static native int GetPri2ndVidInPortCfgReq();

    public static native int GetPri2ndVidInPortCfgReq(int mtId);

    public static native int GetPri2ndVidInPortCfg(StringBuffer nmtMtVideoInputPort);

    public static native int GetPri2ndVidInPortCfg(StringBuffer nmtMtVideoInputPort, int mtId);

    public static native int SetPri2ndVidInPortCfgCmd(StringBuffer nmtMtVideoInputPort);

    public static native int SetPri2ndVidInPortCfgCmd(StringBuffer nmtMtVideoInputPort, int mtId);

    public static native int SetPri1stVidInPortCfgCmd(StringBuffer nmtMtVideoInputPort);

    public static native int SetPri1stVidInPortCfgCmd(StringBuffer nmtMtVideoInputPort, int mtId);

    public static native int GetPri1stVidInPortCfgReq();

    public static native int GetPri1stVidInPortCfgReq(int mtId);

    public static native int GetPri1stVidInPortCfg(StringBuffer nmtMtVideoInputPort);

    public static native int GetPri1stVidInPortCfg(StringBuffer nmtMtVideoInputPort, int mtId);

    public static native int SetAssVidInPortCfgCmd(StringBuffer nmtMtVideoInputPort);

    public static native int SetAssVidInPortCfgCmd(StringBuffer nmtMtVideoInputPort, int mtId);

    public static native int GetAssVidInPortCfgReq();

    public static native int GetAssVidInPortCfgReq(int mtId);

    public static native int GetAssVidInPortCfg(StringBuffer nmtMtVideoInputPort);

    public static native int GetAssVidInPortCfg(StringBuffer nmtMtVideoInputPort, int mtId);

    /**
     * Each priority setter in this run (AudioPrecedence, VidAssVidPrior, PriVidPrior,
     * PcAssVidPrior and LoadAdaptiveVid) has a Req and a reader of the same stem further down,
     * with a matching buffer name.
     */
    public static native int SetAudioPrecedenceCfgCmd(StringBuffer nmtMtAudioPrecedence);

    public static native int SetAudioPrecedenceCfgCmd(StringBuffer nmtMtAudioPrecedence, int mtId);

    public static native int SetVidAssVidPriorCfgCmd(StringBuffer nmtMtVidAssVidPrior);

    public static native int SetVidAssVidPriorCfgCmd(StringBuffer nmtMtVidAssVidPrior, int mtId);

    public static native int SetPriVidPriorCfgCmd(StringBuffer nmtMtPriVidPrior);

    public static native int SetPriVidPriorCfgCmd(StringBuffer nmtMtPriVidPrior, int mtId);

    public static native int SetPcAssVidPriorCfgCmd(StringBuffer nmtMtPcAssVidPrior);

    public static native int SetPcAssVidPriorCfgCmd(StringBuffer nmtMtPcAssVidPrior, int mtId);

    public static native int SetLoadAdaptiveVidCfgCmd(StringBuffer nmtMtLoadAdaptiveVid);

    public static native int SetLoadAdaptiveVidCfgCmd(StringBuffer nmtMtLoadAdaptiveVid, int mtId);

    /**
     * The bright, contrast and saturation setters all take a buffer named numtVgaOutValue, as do
     * their three readers further down. Each call receives the exact object the caller passes, so
     * reusing one StringBuffer across these six calls carries whatever one call leaves in it into
     * the next.
     */
    public static native int SetVgaOutBrightCfgCmd(StringBuffer numtVgaOutValue);

    public static native int SetVgaOutBrightCfgCmd(StringBuffer numtVgaOutValue, int mtId);

    public static native int SetVgaOutContrastCfgCmd(StringBuffer numtVgaOutValue);

    public static native int SetVgaOutContrastCfgCmd(StringBuffer numtVgaOutValue, int mtId);

    public static native int SetVgaOutSaturationCfgCmd(StringBuffer numtVgaOutValue);

    public static native int SetVgaOutSaturationCfgCmd(StringBuffer numtVgaOutValue, int mtId);

    /**
     * The setter names its buffer numtIsPlayAniSoundInIdle and the reader names it
     * nmtIsPlayAniSoundInIdle. Parameter names are not part of the native binding, so the
     * different names do not change linkage or overload resolution.
     */
    public static native int SetPlayAniSoundInIdleCfgCmd(StringBuffer numtIsPlayAniSoundInIdle);

    public static native int SetPlayAniSoundInIdleCfgCmd(StringBuffer numtIsPlayAniSoundInIdle, int mtId);

    public static native int SetImageNoiseLevelCfgCmd(StringBuffer numtNoiseLevel);

    public static native int SetImageNoiseLevelCfgCmd(StringBuffer numtNoiseLevel, int mtId);

    /**
     * The system-time and NTP setters are declared before their requests and readers.
     * GetSysTimeCfg takes nmtTime and GetNTPCfg takes nmtServerNetInfo, the same names these
     * setters use.
     */
    public static native int SetSysTimeCfgCmd(StringBuffer nmtTime);

    public static native int SetSysTimeCfgCmd(StringBuffer nmtTime, int mtId);

    public static native int SetNTPCfgCmd(StringBuffer nmtServerNetInfo);

    public static native int SetNTPCfgCmd(StringBuffer nmtServerNetInfo, int mtId);

    /**
     * The decoder-parameter, image-enhancement, output-tag and source-tag setters each have a
     * Get...CfgReq and Get...Cfg of the same stem later in the class.
     */
    public static native int SetVideoDecParamCfgCmd(StringBuffer nmtVideoDecParam);

    public static native int SetVideoDecParamCfgCmd(StringBuffer nmtVideoDecParam, int mtId);

    public static native int SetImageEnhancementCfgCmd(StringBuffer nmtImageEnhancement);

    public static native int SetImageEnhancementCfgCmd(StringBuffer nmtImageEnhancement, int mtId);

    public static native int SetVideoOutTagCfgCmd(StringBuffer nmtVideoOutTag);

    public static native int SetVideoOutTagCfgCmd(StringBuffer nmtVideoOutTag, int mtId);

    public static native int SetVideoSrcTagCfgCmd(StringBuffer nmtVideoSrcTag);

    public static native int SetVideoSrcTagCfgCmd(StringBuffer nmtVideoSrcTag, int mtId);

    public static native int GetVidAssVidPriorCfgReq();

    public static native int GetVidAssVidPriorCfgReq(int mtId);

    public static native int GetVidAssVidPriorCfg(StringBuffer nmtMtVidAssVidPrior);

    public static native int GetVidAssVidPriorCfg(StringBuffer nmtMtVidAssVidPrior, int mtId);

    public static native int GetPriVidPriorCfgReq();

    public static native int GetPriVidPriorCfgReq(int mtId);

    public static native int GetPriVidPriorCfg(StringBuffer nmtMtPriVidPrior);

    public static native int GetPriVidPriorCfg(StringBuffer nmtMtPriVidPrior, int mtId);

    public static native int GetPcAssVidPriorCfgReq();

    public static native int GetPcAssVidPriorCfgReq(int mtId);

    public static native int GetPcAssVidPriorCfg(StringBuffer nmtMtPcAssVidPrior);

    public static native int GetPcAssVidPriorCfg(StringBuffer nmtMtPcAssVidPrior, int mtId);

    public static native int GetLoadAdaptiveVidCfgReq();

    public static native int GetLoadAdaptiveVidCfgReq(int mtId);

    public static native int GetLoadAdaptiveVidCfg(StringBuffer nmtMtLoadAdaptiveVid);

    public static native int GetLoadAdaptiveVidCfg(StringBuffer nmtMtLoadAdaptiveVid, int mtId);

    public static native int GetVgaOutBrightCfgReq();

    public static native int GetVgaOutBrightCfgReq(int mtId);

    public static native int GetVgaOutBrightCfg(StringBuffer numtVgaOutValue);

    public static native int GetVgaOutBrightCfg(StringBuffer numtVgaOutValue, int mtId);

    public static native int GetVgaOutContrastCfgReq();

    public static native int GetVgaOutContrastCfgReq(int mtId);

    public static native int GetVgaOutContrastCfg(StringBuffer numtVgaOutValue);

    public static native int GetVgaOutContrastCfg(StringBuffer numtVgaOutValue, int mtId);

    public static native int GetVgaOutSaturationCfgReq();

    public static native int GetVgaOutSaturationCfgReq(int mtId);

    public static native int GetVgaOutSaturationCfg(StringBuffer numtVgaOutValue);

    public static native int GetVgaOutSaturationCfg(StringBuffer numtVgaOutValue, int mtId);

    public static native int GetPlayAniSoundInIdleCfgReq();

    public static native int GetPlayAniSoundInIdleCfgReq(int mtId);

    public static native int GetPlayAniSoundInIdleCfg(StringBuffer nmtIsPlayAniSoundInIdle);

    public static native int GetPlayAniSoundInIdleCfg(StringBuffer nmtIsPlayAniSoundInIdle, int mtId);

    public static native int GetImageNoiseLevelCfgReq();

    public static native int GetImageNoiseLevelCfgReq(int mtId);

    public static native int GetImageNoiseLevelCfg(StringBuffer nmtNoiseLevel);

    public static native int GetImageNoiseLevelCfg(StringBuffer nmtNoiseLevel, int mtId);

    /**
     * These readers complete SetAudioPriorCfgCmd and SetMicGainCfgCmd, declared earlier, and use
     * the same buffer names: nmtMtAudioPrior and nmtMtCfgMicGain.
     */
    public static native int GetAudioPriorCfgReq();

    public static native int GetAudioPriorCfgReq(int mtId);

    public static native int GetAudioPriorCfg(StringBuffer nmtMtAudioPrior);

    public static native int GetAudioPriorCfg(StringBuffer nmtMtAudioPrior, int mtId);

    public static native int GetMicGainCfgReq();

    public static native int GetMicGainCfgReq(int mtId);

    public static native int GetMicGainCfg(StringBuffer nmtMtCfgMicGain);

    public static native int GetMicGainCfg(StringBuffer nmtMtCfgMicGain, int mtId);

    public static native int GetAudioPrecedenceCfgReq();

    public static native int GetAudioPrecedenceCfgReq(int mtId);

    public static native int GetAudioPrecedenceCfg(StringBuffer nmtMtAudioPrecedence);

    public static native int GetAudioPrecedenceCfg(StringBuffer nmtMtAudioPrecedence, int mtId);

    /**
     * The stem is spelled DualStramSrcAdj while the buffer is named nmtMtSecondaryStramSrcAdj.
     * Only the method name reaches the native side, so only that spelling has to match.
     */
    public static native int SetDualStramSrcAdjCfgCmd(StringBuffer nmtMtSecondaryStramSrcAdj);

    public static native int SetDualStramSrcAdjCfgCmd(StringBuffer nmtMtSecondaryStramSrcAdj, int mtId);

    public static native int GetDualStramSrcAdjCfgReq();

    public static native int GetDualStramSrcAdjCfgReq(int mtId);

    public static native int GetDualStramSrcAdjCfg(StringBuffer nmtMtSecondaryStramSrcAdj);

    public static native int GetDualStramSrcAdjCfg(StringBuffer nmtMtSecondaryStramSrcAdj, int mtId);

    /**
     * The edge-pixel setter and reader use the generic buffer name nmtNumCfg. Nothing in either
     * signature restricts what the buffer may contain.
     */
    public static native int SetEdgePixelCfgCmd(StringBuffer nmtNumCfg);

    public static native int SetEdgePixelCfgCmd(StringBuffer nmtNumCfg, int mtId);

    public static native int GetEdgePixelCfgReq();

    public static native int GetEdgePixelCfgReq(int mtId);

    public static native int GetEdgePixelCfg(StringBuffer nmtNumCfg);

    public static native int GetEdgePixelCfg(StringBuffer nmtNumCfg, int mtId);

    public static native int GetVideoOutTagCfgReq();

    public static native int GetVideoOutTagCfgReq(int mtId);

    public static native int GetVideoOutTagCfg(StringBuffer nmtVideoOutTag);

    public static native int GetVideoOutTagCfg(StringBuffer nmtVideoOutTag, int mtId);

    public static native int GetVideoSrcTagCfgReq();

    public static native int GetVideoSrcTagCfgReq(int mtId);

    public static native int GetVideoSrcTagCfg(StringBuffer nmtVideoSrcTag);

    public static native int GetVideoSrcTagCfg(StringBuffer nmtVideoSrcTag, int mtId);

    public static native int GetVideoDecParamCfgReq();

    public static native int GetVideoDecParamCfgReq(int mtId);

    public static native int GetVideoDecParamCfg(StringBuffer nmtVideoDecParam);

    public static native int GetVideoDecParamCfg(StringBuffer nmtVideoDecParam, int mtId);

    public static native int GetImageEnhancementCfgReq();

    public static native int GetImageEnhancementCfgReq(int mtId);

    public static native int GetImageEnhancementCfg(StringBuffer nmtImageEnhancement);

    public static native int GetImageEnhancementCfg(StringBuffer nmtImageEnhancement, int mtId);

    public static native int GetNTPCfgReq();

    public static native int GetNTPCfgReq(int mtId);

    public static native int GetNTPCfg(StringBuffer nmtServerNetInfo);

    public static native int GetNTPCfg(StringBuffer nmtServerNetInfo, int mtId);

    public static native int GetSysTimeCfgReq();

    public static native int GetSysTimeCfgReq(int mtId);

    public static native int GetSysTimeCfg(StringBuffer nmtTime);

    public static native int GetSysTimeCfg(StringBuffer nmtTime, int mtId);

    /**
     * Log configuration has a Req, a reader and a setter, and all three share the buffer name
     * nmtLogCfgInfo.
     */
    public static native int GetLogCfgReq();

    public static native int GetLogCfgReq(int mtId);

    public static native int GetLogCfg(StringBuffer nmtLogCfgInfo);

    public static native int GetLogCfg(StringBuffer nmtLogCfgInfo, int mtId);

    public static native int SetLogCfgCmd(StringBuffer nmtLogCfgInfo);

    public static native int SetLogCfgCmd(StringBuffer nmtLogCfgInfo, int mtId);

    /**
     * The snapshot-FTP trio follows the same shape and shares the buffer name nmtSnapShotServer.
     */
    public static native int GetSnapShotFtpCfgReq();

    public static native int GetSnapShotFtpCfgReq(int mtId);

    public static native int GetSnapShotFtpCfg(StringBuffer nmtSnapShotServer);

    public static native int GetSnapShotFtpCfg(StringBuffer nmtSnapShotServer, int mtId);

    public static native int SetSnapShotFtpCfgCmd(StringBuffer nmtSnapShotServer);

    public static native int SetSnapShotFtpCfgCmd(StringBuffer nmtSnapShotServer, int mtId);

    /**
     * Only the request and the reader for CallRateLv appear here; the setter SetCallRateLvCfgCmd
     * comes much later. The buffer name nmtMtCallRateType also appears on the mtId overload of
     * GetBandWidthCfg, so that name alone does not identify this stem.
     */
    public static native int GetCallRateLvCfgReq();

    public static native int GetCallRateLvCfgReq(int mtId);

    public static native int GetCallRateLvCfg(StringBuffer nmtMtCallRateType);

    public static native int GetCallRateLvCfg(StringBuffer nmtMtCallRateType, int mtId);

    public static native int GetCallProtocolCfgReq();

    public static native int GetCallProtocolCfgReq(int mtId);

    public static native int GetCallProtocolCfg(StringBuffer nmtMtCallProtocol);

    public static native int GetCallProtocolCfg(StringBuffer nmtMtCallProtocol, int mtId);

    public static native int SetCallProtocolCfgCmd(StringBuffer nmtMtCallProtocol);

    public static native int SetCallProtocolCfgCmd(StringBuffer nmtMtCallProtocol, int mtId);

    public static native int SetAutoSleepCfgCmd(StringBuffer nmtMtAutoSleep);

    public static native int SetAutoSleepCfgCmd(StringBuffer nmtMtAutoSleep, int mtId);

    public static native int GetAutoSleepCfgReq();

    public static native int GetAutoSleepCfgReq(int mtId);

    public static native int GetAutoSleepCfg(StringBuffer nmtMtAutoSleep);

    public static native int GetAutoSleepCfg(StringBuffer nmtMtAutoSleep, int mtId);

    /**
     * Takes an int rather than a StringBuffer, under a name that GetIsExportingNetCapRtCfg uses
     * for a buffer. With two int parameters in the overload, the number of arguments decides the
     * target: SetSleepReaminTimeCmd(30) reaches the one-int native function, while
     * SetSleepReaminTimeCmd(30, 1) passes 30 and mtId 1 to the two-int one.
     */
    public static native int SetSleepReaminTimeCmd(int nmtMtIsExportingNetCap);

    public static native int SetSleepReaminTimeCmd(int nmtMtIsExportingNetCap, int mtId);

    /**
     * Bandwidth test has a setter and the StringBuffer reader GetBandWidthTestCfg, but no ...Req
     * form under this stem. A caller of the reader therefore has no matching request call in this
     * class to issue first.
     */
    public static native int SetBandWidthTestCfgCmd(StringBuffer nmtMtBandWidthProbe);

    public static native int SetBandWidthTestCfgCmd(StringBuffer nmtMtBandWidthProbe, int mtId);

    public static native int GetBandWidthTestCfg(StringBuffer nmtMtBandWidthProbe);

    public static native int GetBandWidthTestCfg(StringBuffer nmtMtBandWidthProbe, int mtId);

    /**
     * AGC, ANS and AEC each declare their setter before their Req and reader, and each names its
     * buffer after the stem: nmtAgcCfg, nmtAnsCfg and nmtAecCfg.
     */
    public static native int SetAgcCfgCmd(StringBuffer nmtAgcCfg);

    public static native int SetAgcCfgCmd(StringBuffer nmtAgcCfg, int mtId);

    public static native int GetAgcCfgReq();

    public static native int GetAgcCfgReq(int mtId);

    public static native int GetAgcCfg(StringBuffer nmtAgcCfg);

    public static native int GetAgcCfg(StringBuffer nmtAgcCfg, int mtId);

    public static native int SetAnsCfgCmd(StringBuffer nmtAnsCfg);

    public static native int SetAnsCfgCmd(StringBuffer nmtAnsCfg, int mtId);

    public static native int GetAnsCfgReq();

    public static native int GetAnsCfgReq(int mtId);

    public static native int GetAnsCfg(StringBuffer nmtAnsCfg);

    public static native int GetAnsCfg(StringBuffer nmtAnsCfg, int mtId);

    public static native int SetAecCfgCmd(StringBuffer nmtAecCfg);

    public static native int SetAecCfgCmd(StringBuffer nmtAecCfg, int mtId);

    public static native int GetAecCfgReq();

    public static native int GetAecCfgReq(int mtId);

    public static native int GetAecCfg(StringBuffer nmtAecCfg);

    public static native int GetAecCfg(StringBuffer nmtAecCfg, int mtId);

    public static native int GetCurAPSCfgReq();

    public static native int GetCurAPSCfgReq(int mtId);

    public static native int GetCurAPSCfg(StringBuffer nmtCurApsInfo);

    public static native int GetCurAPSCfg(StringBuffer nmtCurApsInfo, int mtId);

    public static native int GetLoginIMCfgReq();

    public static native int GetLoginIMCfgReq(int mtId);

    public static native int GetLoginIMCfg(StringBuffer nmtLoginInfo);

    public static native int GetLoginIMCfg(StringBuffer nmtLoginInfo, int mtId);

    /**
     * The H323-stack setting is read with GetForceH323StackCfg and written with
     * ForceSetH323StackCfgCmd. The setter's name starts with Force, not Set, so a search for
     * SetForceH323Stack finds nothing.
     */
    public static native int GetForceH323StackCfgReq();

    public static native int GetForceH323StackCfgReq(int mtId);

    public static native int GetForceH323StackCfg(StringBuffer nmtForceParseH323Stack);

    public static native int GetForceH323StackCfg(StringBuffer nmtForceParseH323Stack, int mtId);

    public static native int ForceSetH323StackCfgCmd(StringBuffer nmtForceParseH323Stack);

    public static native int ForceSetH323StackCfgCmd(StringBuffer nmtForceParseH323Stack, int mtId);

    public static native int GetCodecVideoSrcCfgReq();

    public static native int GetCodecVideoSrcCfgReq(int mtId);

    public static native int GetCodecVideoSrcCfg(StringBuffer nmtCodecVideoSrcType);

    public static native int GetCodecVideoSrcCfg(StringBuffer nmtCodecVideoSrcType, int mtId);

    public static native int SetCodecVideoSrcCfgCmd(StringBuffer nmtCodecVideoSrcType);

    public static native int SetCodecVideoSrcCfgCmd(StringBuffer nmtCodecVideoSrcType, int mtId);

    /**
     * CSU and SUS each have a request and a reader here. Their setters, SetCSUCfgCmd and
     * SetSUSCfgCmd, come later, and SUS also has SetSUSManuCfgCmd with the same buffer name,
     * nmtSUSCfg.
     */
    public static native int GetCSUCfgReq();

    public static native int GetCSUCfgReq(int mtId);

    public static native int GetCSUCfg(StringBuffer nmtCSUCfg);

    public static native int GetCSUCfg(StringBuffer nmtCSUCfg, int mtId);

    public static native int GetSUSCfgReq();

    public static native int GetSUSCfgReq(int mtId);

    public static native int GetSUSCfg(StringBuffer nmtSUSCfg);

    public static native int GetSUSCfg(StringBuffer nmtSUSCfg, int mtId);

    /**
     * The Show... settings declare all their requests and readers first and all their setters
     * afterwards, starting at SetShowLostPktCfgCmd. The ConfName and ConfState methods both use
     * nmtConfInfo, so those two settings differ only in which native function is called.
     */
    public static native int GetShowInOutConfCfgReq();

    public static native int GetShowInOutConfCfgReq(int mtId);

    public static native int GetShowInOutConfCfg(StringBuffer nmtIsEnterExitInfo);

    public static native int GetShowInOutConfCfg(StringBuffer nmtIsEnterExitInfo, int mtId);

    public static native int GetShowLostPktCfgReq();

    public static native int GetShowLostPktCfgReq(int mtId);

    public static native int GetShowLostPktCfg(StringBuffer nmtLostPktInfo);

    public static native int GetShowLostPktCfg(StringBuffer nmtLostPktInfo, int mtId);

    public static native int GetShowConfNameCfgReq();

    public static native int GetShowConfNameCfgReq(int mtId);

    public static native int GetShowConfNameCfg(StringBuffer nmtConfInfo);

    public static native int GetShowConfNameCfg(StringBuffer nmtConfInfo, int mtId);

    public static native int GetShowConfStateCfgReq();

    public static native int GetShowConfStateCfgReq(int mtId);

    public static native int GetShowConfStateCfg(StringBuffer nmtConfInfo);

    public static native int GetShowConfStateCfg(StringBuffer nmtConfInfo, int mtId);

    public static native int GetShowShortMsgInConfCfgReq();

    public static native int GetShowShortMsgInConfCfgReq(int mtId);

    public static native int GetShowShortMsgInConfCfg(StringBuffer nmtConfShortMsgInfo);

    public static native int GetShowShortMsgInConfCfg(StringBuffer nmtConfShortMsgInfo, int mtId);

    public static native int GetCallInfoCfgReq();

    public static native int GetCallInfoCfgReq(int mtId);

    public static native int GetCallInfoCfg(StringBuffer nmtIsDisPlayCallInfo);

    public static native int GetCallInfoCfg(StringBuffer nmtIsDisPlayCallInfo, int mtId);

    public static native int GetShowMtTimeCfgReq();

    public static native int GetShowMtTimeCfgReq(int mtId);

    public static native int GetShowMtTimeCfg(StringBuffer nmtIsDisPlayTime);

    public static native int GetShowMtTimeCfg(StringBuffer nmtIsDisPlayTime, int mtId);

    public static native int GetShowSystimeTimeCfgReq();

    public static native int GetShowSystimeTimeCfgReq(int mtId);

    public static native int GetShowSystimeTimeCfg(StringBuffer nmtIsDisPlayTime);

    public static native int GetShowSystimeTimeCfg(StringBuffer nmtIsDisPlayTime, int mtId);

    public static native int GetShowAppTipsCfgReq();

    public static native int GetShowAppTipsCfgReq(int mtId);

    public static native int GetShowAppTipsCfg(StringBuffer nmtIsShowAppTipsInfo);

    public static native int GetShowAppTipsCfg(StringBuffer nmtIsShowAppTipsInfo, int mtId);

    public static native int GetShowAssVidInVmpCfgReq();

    public static native int GetShowAssVidInVmpCfgReq(int mtId);

    public static native int GetShowAssVidInVmpCfg(StringBuffer nmtAssVidInVmpInfo);

    public static native int GetShowAssVidInVmpCfg(StringBuffer nmtAssVidInVmpInfo, int mtId);

    public static native int GetShowHomeButtonCfgReq();

    public static native int GetShowHomeButtonCfgReq(int mtId);

    public static native int GetShowHomeButtonCfg(StringBuffer nmtIsNeedShowHomeButtonInfo);

    public static native int GetShowHomeButtonCfg(StringBuffer nmtIsNeedShowHomeButtonInfo, int mtId);

    /**
     * Setters for the Show... group, in a different order from their readers above. Each takes the
     * same buffer name as its reader, for example nmtLostPktInfo here and in GetShowLostPktCfg.
     */
    public static native int SetShowLostPktCfgCmd(StringBuffer nmtLostPktInfo);

    public static native int SetShowLostPktCfgCmd(StringBuffer nmtLostPktInfo, int mtId);

    public static native int SetShowConfNameCfgCmd(StringBuffer nmtConfInfo);

    public static native int SetShowConfNameCfgCmd(StringBuffer nmtConfInfo, int mtId);

    public static native int SetShowConfStateCfgCmd(StringBuffer nmtConfInfo);

    public static native int SetShowConfStateCfgCmd(StringBuffer nmtConfInfo, int mtId);

    public static native int SetShowShortMsgInConfCfgCmd(StringBuffer nmtConfShortMsgInfo);

    public static native int SetShowShortMsgInConfCfgCmd(StringBuffer nmtConfShortMsgInfo, int mtId);

    public static native int SetShowAssVidInVmpCfgCmd(StringBuffer nmtAssVidInVmpInfo);

    public static native int SetShowAssVidInVmpCfgCmd(StringBuffer nmtAssVidInVmpInfo, int mtId);

    public static native int SetShowAppTipsCfgCmd(StringBuffer nmtIsShowAppTipsInfo);

    public static native int SetShowAppTipsCfgCmd(StringBuffer nmtIsShowAppTipsInfo, int mtId);

    public static native int SetShowHomeButtonCfgCmd(StringBuffer nmtIsNeedShowHomeButtonInfo);

    public static native int SetShowHomeButtonCfgCmd(StringBuffer nmtIsNeedShowHomeButtonInfo, int mtId);

    public static native int SetShowInOutConfCfgCmd(StringBuffer nmtIsEnterExitInfo);

    public static native int SetShowInOutConfCfgCmd(StringBuffer nmtIsEnterExitInfo, int mtId);

    public static native int SetShowMtTimeCfgCmd(StringBuffer nmtIsDisPlayTime);

    public static native int SetShowMtTimeCfgCmd(StringBuffer nmtIsDisPlayTime, int mtId);

    public static native int SetShowSystimeTimeCfgCmd(StringBuffer nmtIsDisPlayTime);

    public static native int SetShowSystimeTimeCfgCmd(StringBuffer nmtIsDisPlayTime, int mtId);

    /**
     * The short-message settings have a Req, a reader and a setter sharing nmtMtCfgShortMsgInfo.
     */
    public static native int GetShortMsgCfgReq();

    public static native int GetShortMsgCfgReq(int mtId);

    public static native int GetShortMsgCfg(StringBuffer nmtMtCfgShortMsgInfo);

    public static native int GetShortMsgCfg(StringBuffer nmtMtCfgShortMsgInfo, int mtId);

    public static native int SetShortMsgCfgCmd(StringBuffer nmtMtCfgShortMsgInfo);

    public static native int SetShortMsgCfgCmd(StringBuffer nmtMtCfgShortMsgInfo, int mtId);

    /**
     * SendLocalSmsCmd takes a buffer named nmtMtCfgShortMsgSendSet, distinct from the one the
     * short-message setting uses, and has no request or reader of its own.
     */
    public static native int SendLocalSmsCmd(StringBuffer nmtMtCfgShortMsgSendSet);

    public static native int SendLocalSmsCmd(StringBuffer nmtMtCfgShortMsgSendSet, int mtId);

    public static native int GetLabelInfoCfgReq();

    public static native int GetLabelInfoCfgReq(int mtId);

    public static native int GetLabelInfoCfg(StringBuffer nmtMtCfgLabeInfo);

    public static native int GetLabelInfoCfg(StringBuffer nmtMtCfgLabeInfo, int mtId);

    public static native int SetLabelInfoCfgCmd(StringBuffer nmtMtCfgLabeInfo);

    public static native int SetLabelInfoCfgCmd(StringBuffer nmtMtCfgLabeInfo, int mtId);

    public static native int GetOsdBannerInfoCfgReq();

    public static native int GetOsdBannerInfoCfgReq(int mtId);

    public static native int GetOsdBannerInfoCfg(StringBuffer nmtMtOsdBannerInfo);

    public static native int GetOsdBannerInfoCfg(StringBuffer nmtMtOsdBannerInfo, int mtId);

    public static native int SetOsdBannerInfoCfgCmd(StringBuffer nmtMtOsdBannerInfo);

    public static native int SetOsdBannerInfoCfgCmd(StringBuffer nmtMtOsdBannerInfo, int mtId);

    public static native int GetSmoothSendCfgReq();

    public static native int GetSmoothSendCfgReq(int mtId);

    public static native int GetSmoothSendCfg(StringBuffer nmtMtSmoothSend);

    public static native int GetSmoothSendCfg(StringBuffer nmtMtSmoothSend, int mtId);

    public static native int SetSmoothSendCfgCmd(StringBuffer nmtMtSmoothSend);

    public static native int SetSmoothSendCfgCmd(StringBuffer nmtMtSmoothSend, int mtId);

    public static native int GetUseCallFWCfgReq();

    public static native int GetUseCallFWCfgReq(int mtId);

    public static native int GetUseCallFWCfg(StringBuffer nmtCfgIsUseCallFW);

    public static native int GetUseCallFWCfg(StringBuffer nmtCfgIsUseCallFW, int mtId);

    public static native int SetUseCallFWCfgCmd(StringBuffer nmtCfgIsUseCallFW);

    public static native int SetUseCallFWCfgCmd(StringBuffer nmtCfgIsUseCallFW, int mtId);

    public static native int GetEnableSecureCfgReq();

    public static native int GetEnableSecureCfgReq(int mtId);

    public static native int GetEnableSecureCfg(StringBuffer nmtCfgIsUseSecure);

    public static native int GetEnableSecureCfg(StringBuffer nmtCfgIsUseSecure, int mtId);

    public static native int SetEnableSecureCfgCmd(StringBuffer nmtCfgIsUseSecure);

    public static native int SetEnableSecureCfgCmd(StringBuffer nmtCfgIsUseSecure, int mtId);

    public static native int GetLoginPwdCfgReq();

    public static native int GetLoginPwdCfgReq(int mtId);

    public static native int GetLoginPwdCfg(StringBuffer nmtCfgPwd);

    public static native int GetLoginPwdCfg(StringBuffer nmtCfgPwd, int mtId);

    public static native int SetLoginPwdCfgCmd(StringBuffer nmtCfgPwd);

    public static native int SetLoginPwdCfgCmd(StringBuffer nmtCfgPwd, int mtId);

    public static native int GetAutoLoginCfgReq();

    public static native int GetAutoLoginCfgReq(int mtId);

    public static native int GetAutoLoginCfg(StringBuffer nmtCfgIsAutoLogin);

    public static native int GetAutoLoginCfg(StringBuffer nmtCfgIsAutoLogin, int mtId);

    public static native int SetAutoLoginCfgCmd(StringBuffer nmtCfgIsAutoLogin);

    public static native int SetAutoLoginCfgCmd(StringBuffer nmtCfgIsAutoLogin, int mtId);

    public static native int GetTerminalNameCfgReq();

    public static native int GetTerminalNameCfgReq(int mtId);

    public static native int GetTerminalNameCfg(StringBuffer nmtCfgName);

    public static native int GetTerminalNameCfg(StringBuffer nmtCfgName, int mtId);

    public static native int SetTerminalNameCfgCmd(StringBuffer nmtCfgName);

    public static native int SetTerminalNameCfgCmd(StringBuffer nmtCfgName, int mtId);

    /**
     * The FTP, HTTP, Telnet and OspTelnet flags repeat one pattern: a Req, a reader and a setter,
     * with one buffer name shared within each flag.
     */
    public static native int GetUseFtpCfgReq();

    public static native int GetUseFtpCfgReq(int mtId);

    public static native int GetUseFtpCfg(StringBuffer nmtCfgIsUseFTPCfg);

    public static native int GetUseFtpCfg(StringBuffer nmtCfgIsUseFTPCfg, int mtId);

    public static native int SetUseFtpCfgCmd(StringBuffer nmtCfgIsUseFTPCfg);

    public static native int SetUseFtpCfgCmd(StringBuffer nmtCfgIsUseFTPCfg, int mtId);

    public static native int GetUseHTTPCfgReq();

    public static native int GetUseHTTPCfgReq(int mtId);

    public static native int GetUseHTTPCfg(StringBuffer nmtCfgIsUseHTTP);

    public static native int GetUseHTTPCfg(StringBuffer nmtCfgIsUseHTTP, int mtId);

    public static native int SetUseHTTPCfgCmd(StringBuffer nmtCfgIsUseHTTP);

    public static native int SetUseHTTPCfgCmd(StringBuffer nmtCfgIsUseHTTP, int mtId);

    public static native int GetUseTelnetCfgReq();

    public static native int GetUseTelnetCfgReq(int mtId);

    public static native int GetUseTelnetCfg(StringBuffer nmtCfgIsUseTELNET);

    public static native int GetUseTelnetCfg(StringBuffer nmtCfgIsUseTELNET, int mtId);

    public static native int SetUseTelnetCfgCmd(StringBuffer nmtCfgIsUseTELNET);

    public static native int SetUseTelnetCfgCmd(StringBuffer nmtCfgIsUseTELNET, int mtId);

    public static native int GetUseOspTelnetCfgReq();

    public static native int GetUseOspTelnetCfgReq(int mtId);

    public static native int GetUseOspTelnetCfg(StringBuffer nmtCfgIsUseOspTELNET);

    public static native int GetUseOspTelnetCfg(StringBuffer nmtCfgIsUseOspTELNET, int mtId);

    public static native int SetUseOspTelnetCfgCmd(StringBuffer nmtCfgIsUseOspTELNET);

    public static native int SetUseOspTelnetCfgCmd(StringBuffer nmtCfgIsUseOspTELNET, int mtId);

    /**
     * Serial control and serial list are separate stems whose buffer names, nmtRs232Param and
     * nmtRS232Param, differ only in letter case. Java identifiers are case sensitive, but
     * parameter names never reach the native side.
     */
    public static native int GetSerialCtrlCfgReq();

    public static native int GetSerialCtrlCfgReq(int mtId);

    public static native int GetSerialCtrlCfg(StringBuffer nmtRs232Param);

    public static native int GetSerialCtrlCfg(StringBuffer nmtRs232Param, int mtId);

    public static native int SetSerialCtrlCfgCmd(StringBuffer nmtRs232Param);

    public static native int SetSerialCtrlCfgCmd(StringBuffer nmtRs232Param, int mtId);

    public static native int GetSerialListCfgReq();

    public static native int GetSerialListCfgReq(int mtId);

    public static native int GetSerialListCfg(StringBuffer nmtRS232Param);

    public static native int GetSerialListCfg(StringBuffer nmtRS232Param, int mtId);

    public static native int SetSerialListCfgCmd(StringBuffer nmtRS232Param);

    public static native int SetSerialListCfgCmd(StringBuffer nmtRS232Param, int mtId);

    /**
     * The Ethernet methods follow the trio pattern and share nmtEthNetInfo across the request, the
     * reader and the setter.
     */
    public static native int GetEthnetCfgReq();

    public static native int GetEthnetCfgReq(int mtId);

    public static native int GetEthnetCfg(StringBuffer nmtEthNetInfo);

    public static native int GetEthnetCfg(StringBuffer nmtEthNetInfo, int mtId);

    public static native int SetEthnetCfgCmd(StringBuffer nmtEthNetInfo);

    public static native int SetEthnetCfgCmd(StringBuffer nmtEthNetInfo, int mtId);

    /**
     * The PPPoE request and reader sit here, while the setter SetEthPPPoECfgCmd is declared much
     * later with the same buffer name, nmtPPPoECfg.
     */
    public static native int GetEthPPPoECfgReq();

    public static native int GetEthPPPoECfgReq(int mtId);

    public static native int GetEthPPPoECfg(StringBuffer nmtPPPoECfg);

    public static native int GetEthPPPoECfg(StringBuffer nmtPPPoECfg, int mtId);

    /**
     * This stem has only the argument-free form and its mtId overload; the class declares no
     * StringBuffer method named after GKRegistRt. The returned int is therefore the only value a
     * Java caller gets from it directly.
     */
    public static native int GetGKRegistRtReq();

    public static native int GetGKRegistRtReq(int mtId);

    public static native int GetNatCfgReq();

    public static native int GetNatCfgReq(int mtId);

    public static native int GetNatCfg(StringBuffer nmtNATCfgInfo);

    public static native int GetNatCfg(StringBuffer nmtNATCfgInfo, int mtId);

    public static native int GetFastCallListCfgReq();

    public static native int GetFastCallListCfgReq(int mtId);

    public static native int GetFastCallListCfg(StringBuffer nmtFastCallUserListInfo);

    public static native int GetFastCallListCfg(StringBuffer nmtFastCallUserListInfo, int mtId);

    public static native int SetFastCallListCfgCmd(StringBuffer nmtFastCallUserListInfo);

    public static native int SetFastCallListCfgCmd(StringBuffer nmtFastCallUserListInfo, int mtId);

    /**
     * Like GetGKRegistRtReq, this request stands alone, with no BandwidthCheck reader or setter in
     * this class.
     */
    public static native int GetBandwidthCheckCfgReq();

    public static native int GetBandwidthCheckCfgReq(int mtId);

    /**
     * For the H323 and port-list settings, the readers GetH323Cfg and GetPortCfg come before their
     * setters. GetH323Cfg names its buffer nmtIP, the same name the H323 proxy methods use further
     * down.
     */
    public static native int GetH323CfgReq();

    public static native int GetH323CfgReq(int mtId);

    public static native int GetH323Cfg(StringBuffer nmtIP);

    public static native int GetH323Cfg(StringBuffer nmtIP, int mtId);

    public static native int GetPortCfgReq();

    public static native int GetPortCfgReq(int mtId);

    public static native int GetPortCfg(StringBuffer nmtPortList);

    public static native int GetPortCfg(StringBuffer nmtPortList, int mtId);

    public static native int SetH323CfgCmd(StringBuffer nmtIP);

    public static native int SetH323CfgCmd(StringBuffer nmtIP, int mtId);

    public static native int SetPortCfgCmd(StringBuffer nmtPortList);

    public static native int SetPortCfgCmd(StringBuffer nmtPortList, int mtId);

    /**
     * The SIP configuration, the SIP server and the argument-free GetSipRegistRtReq are grouped
     * here. The setters SetSipCfgCmd and SetSipSvrCfgCmd appear much later with the same buffer
     * names.
     */
    public static native int GetSipCfgReq();

    public static native int GetSipCfgReq(int mtId);

    public static native int GetSipCfg(StringBuffer nmtSIPCfg);

    public static native int GetSipCfg(StringBuffer nmtSIPCfg, int mtId);

    public static native int GetSipSvrCfgReq();

    public static native int GetSipSvrCfgReq(int mtId);

    public static native int GetSipSvrCfg(StringBuffer nmtSCCfg);

    public static native int GetSipSvrCfg(StringBuffer nmtSCCfg, int mtId);

    public static native int GetSipRegistRtReq();

    public static native int GetSipRegistRtReq(int mtId);

    public static native int GetLoginPlatformSrvCfgReq();

    public static native int GetLoginPlatformSrvCfgReq(int mtId);

    public static native int GetLoginPlatformSrvCfg(StringBuffer nmtMtLoginPlatFormInfoCfg);

    public static native int GetLoginPlatformSrvCfg(StringBuffer nmtMtLoginPlatFormInfoCfg, int mtId);

    public static native int SetLoginPlatformSrvCfgCmd(StringBuffer nmtMtLoginPlatFormInfoCfg);

    public static native int SetLoginPlatformSrvCfgCmd(StringBuffer nmtMtLoginPlatFormInfoCfg, int mtId);

    public static native int GetMCInfoCfgReq();

    public static native int GetMCInfoCfgReq(int mtId);

    public static native int GetMCInfoCfg(StringBuffer nmtMC);

    public static native int GetMCInfoCfg(StringBuffer nmtMC, int mtId);

    /**
     * FEC and FECC differ by one letter but are separate stems, so they reach separate native
     * functions; both pairs name their buffer nmtPxy. A typo between the two still compiles and
     * silently targets the other setting.
     */
    public static native int GetFECCfgReq();

    public static native int GetFECCfgReq(int mtId);

    public static native int GetFECCfg(StringBuffer nmtPxy);

    public static native int GetFECCfg(StringBuffer nmtPxy, int mtId);

    public static native int SetFECCfgCmd(StringBuffer nmtPxy);

    public static native int SetFECCfgCmd(StringBuffer nmtPxy, int mtId);

    public static native int GetFECCCfgReq();

    public static native int GetFECCCfgReq(int mtId);

    public static native int GetFECCCfg(StringBuffer nmtPxy);

    public static native int GetFECCCfg(StringBuffer nmtPxy, int mtId);

    public static native int SetFECCCfgCmd(StringBuffer nmtPxy);

    public static native int SetFECCCfgCmd(StringBuffer nmtPxy, int mtId);

    /**
     * SvrLoginStatus has only a request and a reader, while ServerLoginPort below adds a setter.
     * Both stems name their buffer nmtAccountInfo.
     */
    public static native int GetSvrLoginStatusCfgReq();

    public static native int GetSvrLoginStatusCfgReq(int mtId);

    public static native int GetSvrLoginStatusCfg(StringBuffer nmtAccountInfo);

    public static native int GetSvrLoginStatusCfg(StringBuffer nmtAccountInfo, int mtId);

    public static native int GetServerLoginPortCfgReq();

    public static native int GetServerLoginPortCfgReq(int mtId);

    public static native int GetServerLoginPortCfg(StringBuffer nmtAccountInfo);

    public static native int GetServerLoginPortCfg(StringBuffer nmtAccountInfo, int mtId);

    public static native int SetServerLoginPortCfgCmd(StringBuffer nmtAccountInfo);

    public static native int SetServerLoginPortCfgCmd(StringBuffer nmtAccountInfo, int mtId);

    /**
     * The NMS trio shares nmtNMCCfgNms, which SetNmsManuCfgCmd near the end also uses.
     */
    public static native int GetNMSCfgReq();

    public static native int GetNMSCfgReq(int mtId);

    public static native int GetNMSCfg(StringBuffer nmtNMCCfgNms);

    public static native int GetNMSCfg(StringBuffer nmtNMCCfgNms, int mtId);

    public static native int SetNMSCfgCmd(StringBuffer nmtNMCCfgNms);

    public static native int SetNMSCfgCmd(StringBuffer nmtNMCCfgNms, int mtId);

    public static native int GetVODCfgReq();

    public static native int GetVODCfgReq(int mtId);

    public static native int GetVODCfg(StringBuffer nmtVODCfg);

    public static native int GetVODCfg(StringBuffer nmtVODCfg, int mtId);

    public static native int SetVODCfgCmd(StringBuffer nmtVODCfg);

    public static native int SetVODCfgCmd(StringBuffer nmtVODCfg, int mtId);

    public static native int GetLostPktResendCfgReq();

    public static native int GetLostPktResendCfgReq(int mtId);

    public static native int GetLostPktResendCfg(StringBuffer nmtDetection);

    public static native int GetLostPktResendCfg(StringBuffer nmtDetection, int mtId);

    public static native int SetLostPktResendCfgCmd(StringBuffer nmtDetection);

    public static native int SetLostPktResendCfgCmd(StringBuffer nmtDetection, int mtId);

    public static native int GetNTSCfgReq();

    public static native int GetNTSCfgReq(int mtId);

    public static native int GetNTSCfg(StringBuffer nmtUpgrade);

    public static native int GetNTSCfg(StringBuffer nmtUpgrade, int mtId);

    public static native int SetNTSCfgCmd(StringBuffer nmtUpgrade);

    public static native int SetNTSCfgCmd(StringBuffer nmtUpgrade, int mtId);

    /**
     * The camera list has the standard trio with the buffer name nmtMtCamera.
     */
    public static native int GetCameraListCfgReq();

    public static native int GetCameraListCfgReq(int mtId);

    public static native int GetCameraListCfg(StringBuffer nmtMtCamera);

    public static native int GetCameraListCfg(StringBuffer nmtMtCamera, int mtId);

    public static native int SetCameraListCfgCmd(StringBuffer nmtMtCamera);

    public static native int SetCameraListCfgCmd(StringBuffer nmtMtCamera, int mtId);

    /**
     * The camera control-exchange methods and the last-position methods below all name their
     * buffer nmtInCamearContrlExchange, across two different stems.
     */
    public static native int GetCameraContrlExchangeCfgReq();

    public static native int GetCameraContrlExchangeCfgReq(int mtId);

    public static native int GetCameraContrlExchangeCfg(StringBuffer nmtInCamearContrlExchange);

    public static native int GetCameraContrlExchangeCfg(StringBuffer nmtInCamearContrlExchange, int mtId);

    public static native int SetCameraContrlExchangeCfgCmd(StringBuffer nmtInCamearContrlExchange);

    public static native int SetCameraContrlExchangeCfgCmd(StringBuffer nmtInCamearContrlExchange, int mtId);

    public static native int SetCameraLastPosCfgCmd(StringBuffer nmtInCamearContrlExchange);

    public static native int SetCameraLastPosCfgCmd(StringBuffer nmtInCamearContrlExchange, int mtId);

    public static native int GetCameraLastPosCfgReq();

    public static native int GetCameraLastPosCfgReq(int mtId);

    public static native int GetCameraLastPosCfg(StringBuffer nmtInCamearContrlExchange);

    public static native int GetCameraLastPosCfg(StringBuffer nmtInCamearContrlExchange, int mtId);

    public static native int GetCameraHeadStandCfgReq();

    public static native int GetCameraHeadStandCfgReq(int mtId);

    public static native int GetCameraHeadStandCfg(StringBuffer nmtIsHeadStand);

    public static native int GetCameraHeadStandCfg(StringBuffer nmtIsHeadStand, int mtId);

    /**
     * The channel-license reader is GetChannelLicenseRtCfg, behind a request that also carries Rt.
     * GetLicenseIsValidReq, declared next, has no reader form.
     */
    public static native int GetChannelLicenseRtReq();

    public static native int GetChannelLicenseRtReq(int mtId);

    public static native int GetChannelLicenseRtCfg(StringBuffer nmtMtLicenseChan);

    public static native int GetChannelLicenseRtCfg(StringBuffer nmtMtLicenseChan, int mtId);

    public static native int GetLicenseIsValidReq();

    public static native int GetLicenseIsValidReq(int mtId);

    public static native int GetTelephoneCfgReq();

    public static native int GetTelephoneCfgReq(int mtId);

    public static native int GetTelephoneCfg(StringBuffer nmtTelePad);

    public static native int GetTelephoneCfg(StringBuffer nmtTelePad, int mtId);

    public static native int SetTelephoneCfgCmd(StringBuffer nmtTelePad);

    public static native int SetTelephoneCfgCmd(StringBuffer nmtTelePad, int mtId);

    public static native int GetDispModeCfgReq();

    public static native int GetDispModeCfgReq(int mtId);

    public static native int GetDispModeCfg(StringBuffer nmtMtVideoDisplayMode);

    public static native int GetDispModeCfg(StringBuffer nmtMtVideoDisplayMode, int mtId);

    public static native int SetDispModeCfgCmd(StringBuffer nmtMtVideoDisplayMode);

    public static native int SetDispModeCfgCmd(StringBuffer nmtMtVideoDisplayMode, int mtId);

    /**
     * This setter sits away from its request and reader above. Its buffer name nmtIsHeadStand is
     * reused further on by several other stems, including deformation, AutoPIP, preset banner and
     * MC resend.
     */
    public static native int SetCameraHeadStandCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetCameraHeadStandCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    public static native int SetAnswerModeCfgCmd(StringBuffer nmtMtAutoAnswerCall);

    public static native int SetAnswerModeCfgCmd(StringBuffer nmtMtAutoAnswerCall, int mtId);

    public static native int GetAnswerModeCfgReq();

    public static native int GetAnswerModeCfgReq(int mtId);

    public static native int GetAnswerModeCfg(StringBuffer nmtMtAutoAnswerCall);

    public static native int GetAnswerModeCfg(StringBuffer nmtMtAutoAnswerCall, int mtId);

    /**
     * The request and the reader spell the stem AsymmetricNet, while the setter spells it
     * ASymmetricNet with a capital S. JNI symbol names are case sensitive, so each spelling has to
     * match its own native function, and neither can be aligned with the other from the Java side
     * alone.
     */
    public static native int GetAsymmetricNetCfgReq();

    public static native int GetAsymmetricNetCfgReq(int mtId);

    public static native int GetAsymmetricNetCfg(StringBuffer nmtMtASymmetricNetCfg);

    public static native int GetAsymmetricNetCfg(StringBuffer nmtMtASymmetricNetCfg, int mtId);

    public static native int SetASymmetricNetCfgCmd(StringBuffer nmtMtASymmetricNetCfg);

    public static native int SetASymmetricNetCfgCmd(StringBuffer nmtMtASymmetricNetCfg, int mtId);

    public static native int GetEnableHTTPSCfgReq();

    public static native int GetEnableHTTPSCfgReq(int mtId);

    public static native int GetEnableHTTPSCfg(StringBuffer nmtMtEnableHttpsCfg);

    public static native int GetEnableHTTPSCfg(StringBuffer nmtMtEnableHttpsCfg, int mtId);

    public static native int SetEnableHTTPSCfgCmd(StringBuffer nmtMtEnableHttpsCfg);

    public static native int SetEnableHTTPSCfgCmd(StringBuffer nmtMtEnableHttpsCfg, int mtId);

    /**
     * The SDI methods follow the trio pattern with the buffer name nmtMtSDIOneInOneOutOrTwoIn.
     */
    public static native int GetSDIOneInOneOutOrTwoInCfgReq();

    public static native int GetSDIOneInOneOutOrTwoInCfgReq(int mtId);

    public static native int GetSDIOneInOneOutOrTwoInCfg(StringBuffer nmtMtSDIOneInOneOutOrTwoIn);

    public static native int GetSDIOneInOneOutOrTwoInCfg(StringBuffer nmtMtSDIOneInOneOutOrTwoIn, int mtId);

    public static native int SetSDIOneInOneOutOrTwoInCfgCmd(StringBuffer nmtMtSDIOneInOneOutOrTwoIn);

    public static native int SetSDIOneInOneOutOrTwoInCfgCmd(StringBuffer nmtMtSDIOneInOneOutOrTwoIn, int mtId);

    /**
     * The user-privilege setting has only a request and a reader; no setter is declared for this
     * stem.
     */
    public static native int GetUserPrevilegeCfgReq();

    public static native int GetUserPrevilegeCfgReq(int mtId);

    public static native int GetUserPrevilegeCfg(StringBuffer nmtMCUserInfo);

    public static native int GetUserPrevilegeCfg(StringBuffer nmtMCUserInfo, int mtId);

    public static native int GetStreamPlayerCfgReq();

    public static native int GetStreamPlayerCfgReq(int mtId);

    public static native int GetStreamPlayerCfg(StringBuffer nmtMtLoginPlayStreamInfoCfg);

    public static native int GetStreamPlayerCfg(StringBuffer nmtMtLoginPlayStreamInfoCfg, int mtId);

    public static native int SetStreamPlayerCfgCmd(StringBuffer nmtMtLoginPlayStreamInfoCfg);

    public static native int SetStreamPlayerCfgCmd(StringBuffer nmtMtLoginPlayStreamInfoCfg, int mtId);

    public static native int GetShortCutKeyCfgReq();

    public static native int GetShortCutKeyCfgReq(int mtId);

    public static native int GetShortCutKeyCfg(StringBuffer nmtMtShortCutKeyList);

    public static native int GetShortCutKeyCfg(StringBuffer nmtMtShortCutKeyList, int mtId);

    public static native int SetShortCutKeyCfgCmd(StringBuffer nmtMtShortCutKeyList);

    public static native int SetShortCutKeyCfgCmd(StringBuffer nmtMtShortCutKeyList, int mtId);

    /**
     * The idle assistant-stream status uses the Rt...Cfg naming for both its request and its
     * reader, and has no setter.
     */
    public static native int GetIdleAssStreamStatusRtCfgReq();

    public static native int GetIdleAssStreamStatusRtCfgReq(int mtId);

    public static native int GetIdleAssStreamStatusRtCfg(StringBuffer nmtMtIdleAssStreamStatus);

    public static native int GetIdleAssStreamStatusRtCfg(StringBuffer nmtMtIdleAssStreamStatus, int mtId);

    /**
     * The wizard-result setter is declared before its request and reader; all three use
     * nmtMtHasConfigGuide.
     */
    public static native int SetMtWizardResultCfgCmd(StringBuffer nmtMtHasConfigGuide);

    public static native int SetMtWizardResultCfgCmd(StringBuffer nmtMtHasConfigGuide, int mtId);

    public static native int GetMtWizardResultCfgReq();

    public static native int GetMtWizardResultCfgReq(int mtId);

    public static native int GetMtWizardResultCfg(StringBuffer nmtMtHasConfigGuide);

    public static native int GetMtWizardResultCfg(StringBuffer nmtMtHasConfigGuide, int mtId);

    public static native int GetPresetNameInfoCfgReq();

    public static native int GetPresetNameInfoCfgReq(int mtId);

    public static native int GetPresetNameInfoCfg(StringBuffer nmtMtPresetNameInfo);

    public static native int GetPresetNameInfoCfg(StringBuffer nmtMtPresetNameInfo, int mtId);

    public static native int SetPresetNameInfoCfgCmd(StringBuffer nmtMtPresetNameInfo);

    public static native int SetPresetNameInfoCfgCmd(StringBuffer nmtMtPresetNameInfo, int mtId);

    public static native int GetKISRtReq();

    public static native int GetKISRtReq(int mtId);

    public static native int GetKISRtCfg(StringBuffer nmtKisPos);

    public static native int GetKISRtCfg(StringBuffer nmtKisPos, int mtId);

    public static native int GetMobileDataWorkModeCfgReq();

    public static native int GetMobileDataWorkModeCfgReq(int mtId);

    public static native int GetMobileDataWorkModeCfg(StringBuffer nmtMobileNetWorkMode);

    public static native int GetMobileDataWorkModeCfg(StringBuffer nmtMobileNetWorkMode, int mtId);

    public static native int SetMobileDataWorkModeCfgCmd(StringBuffer nmtMobileNetWorkMode);

    public static native int SetMobileDataWorkModeCfgCmd(StringBuffer nmtMobileNetWorkMode, int mtId);

    public static native int GetRouteCfgListCfgReq();

    public static native int GetRouteCfgListCfgReq(int mtId);

    public static native int GetRouteCfgListCfg(StringBuffer nmtRouteCfgList);

    public static native int GetRouteCfgListCfg(StringBuffer nmtRouteCfgList, int mtId);

    public static native int SetRouteCfgListCfgCmd(StringBuffer nmtRouteCfgList);

    public static native int SetRouteCfgListCfgCmd(StringBuffer nmtRouteCfgList, int mtId);

    /**
     * Mobile-data connection info pairs a CfgReq request with an Rt reader whose buffer is named
     * mem. The Wifi current-connection methods near the end have the same shape.
     */
    public static native int GetMobileDataConnectedInfoCfgReq();

    public static native int GetMobileDataConnectedInfoCfgReq(int mtId);

    public static native int GetMobileDataConnectedInfoRt(StringBuffer mem);

    public static native int GetMobileDataConnectedInfoRt(StringBuffer mem, int mtId);

    public static native int GetMTUCfgReq();

    public static native int GetMTUCfgReq(int mtId);

    public static native int GetMTUCfg(StringBuffer nmtMTU);

    public static native int GetMTUCfg(StringBuffer nmtMTU, int mtId);

    public static native int SetMTUCfgCmd(StringBuffer nmtMTU);

    public static native int SetMTUCfgCmd(StringBuffer nmtMTU, int mtId);

    public static native int GetEthWorkModeListCfgReq();

    public static native int GetEthWorkModeListCfgReq(int mtId);

    public static native int GetEthWorkModeListCfg(StringBuffer nmtEthWorkModeList);

    public static native int GetEthWorkModeListCfg(StringBuffer nmtEthWorkModeList, int mtId);

    public static native int SetEthWorkModeListCfgCmd(StringBuffer nmtEthWorkModeList);

    public static native int SetEthWorkModeListCfgCmd(StringBuffer nmtEthWorkModeList, int mtId);

    public static native int GetMtMicroBlogCfgReq();

    public static native int GetMtMicroBlogCfgReq(int mtId);

    public static native int GetMtMicroBlogCfg(StringBuffer nmtMtMicroBlogInfo);

    public static native int GetMtMicroBlogCfg(StringBuffer nmtMtMicroBlogInfo, int mtId);

    public static native int GetCallInRingCfgReq();

    public static native int GetCallInRingCfgReq(int mtId);

    public static native int GetCallInRingCfg(StringBuffer nmtMtRingInfo);

    public static native int GetCallInRingCfg(StringBuffer nmtMtRingInfo, int mtId);

    public static native int SetCallInRingCfgCmd(StringBuffer nmtMtRingInfo);

    public static native int SetCallInRingCfgCmd(StringBuffer nmtMtRingInfo, int mtId);

    /**
     * The call-in ring has two stems. CallInRing has a request, a reader and a setter sharing
     * nmtMtRingInfo; CallInRingRt has only a request and a reader, sharing nmtAlertRingState. The
     * call-out ring below repeats this layout.
     */
    public static native int GetCallInRingRtCfgReq();

    public static native int GetCallInRingRtCfgReq(int mtId);

    public static native int GetCallInRingRtCfg(StringBuffer nmtAlertRingState);

    public static native int GetCallInRingRtCfg(StringBuffer nmtAlertRingState, int mtId);

    public static native int GetCallOutRingCfgReq();

    public static native int GetCallOutRingCfgReq(int mtId);

    public static native int GetCallOutRingCfg(StringBuffer nmtMtRingInfo);

    public static native int GetCallOutRingCfg(StringBuffer nmtMtRingInfo, int mtId);

    public static native int SetCallOutRingCfgCmd(StringBuffer nmtMtRingInfo);

    public static native int SetCallOutRingCfgCmd(StringBuffer nmtMtRingInfo, int mtId);

    public static native int GetCallOutRingRtCfgReq();

    public static native int GetCallOutRingRtCfgReq(int mtId);

    public static native int GetCallOutRingRtCfg(StringBuffer nmtAlertRingState);

    public static native int GetCallOutRingRtCfg(StringBuffer nmtAlertRingState, int mtId);

    public static native int SetKeyboardRingCfgCmd(StringBuffer nmtMtPlayKeyboardRingInfo);

    public static native int SetKeyboardRingCfgCmd(StringBuffer nmtMtPlayKeyboardRingInfo, int mtId);

    public static native int GetKeyboardRingCfgReq();

    public static native int GetKeyboardRingCfgReq(int mtId);

    public static native int GetKeyboardRingCfg(StringBuffer nmtMtPlayKeyboardRingInfo);

    public static native int GetKeyboardRingCfg(StringBuffer nmtMtPlayKeyboardRingInfo, int mtId);

    /**
     * The TLS certificate flag uses the prefixes Getb and Setb, and its reader has no Cfg suffix.
     * The GM variant at the end of the class has the same shape and the same buffer name,
     * nmtEnable.
     */
    public static native int GetbEnableTlsCertReq();

    public static native int GetbEnableTlsCertReq(int mtId);

    public static native int GetbEnableTlsCert(StringBuffer nmtEnable);

    public static native int GetbEnableTlsCert(StringBuffer nmtEnable, int mtId);

    public static native int SetbEnableTlsCertCmd(StringBuffer nmtEnable);

    public static native int SetbEnableTlsCertCmd(StringBuffer nmtEnable, int mtId);

    public static native int GetShowConfTimeCfgReq();

    public static native int GetShowConfTimeCfgReq(int mtId);

    public static native int GetShowConfTimeCfg(StringBuffer nmtCfgIsShowtime);

    public static native int GetShowConfTimeCfg(StringBuffer nmtCfgIsShowtime, int mtId);

    public static native int SetShowConfTimeCfgCmd(StringBuffer nmtCfgIsShowtime);

    public static native int SetShowConfTimeCfgCmd(StringBuffer nmtCfgIsShowtime, int mtId);

    public static native int GetH460CfgReq();

    public static native int GetH460CfgReq(int mtId);

    public static native int GetH460Cfg(StringBuffer nmtH460Info);

    public static native int GetH460Cfg(StringBuffer nmtH460Info, int mtId);

    public static native int SetH460CfgCmd(StringBuffer nmtH460Info);

    public static native int SetH460CfgCmd(StringBuffer nmtH460Info, int mtId);

    /**
     * The SOCKS5 proxy trio shares nmtSocks5ProxyInfo. The H323 proxy trio next to it reuses the
     * buffer name nmtIP from GetH323Cfg.
     */
    public static native int GetSocks5PxyCfgReq();

    public static native int GetSocks5PxyCfgReq(int mtId);

    public static native int GetSocks5PxyCfg(StringBuffer nmtSocks5ProxyInfo);

    public static native int GetSocks5PxyCfg(StringBuffer nmtSocks5ProxyInfo, int mtId);

    public static native int SetSocks5PxyCfgCmd(StringBuffer nmtSocks5ProxyInfo);

    public static native int SetSocks5PxyCfgCmd(StringBuffer nmtSocks5ProxyInfo, int mtId);

    public static native int GetH323PxyCfgReq();

    public static native int GetH323PxyCfgReq(int mtId);

    public static native int GetH323PxyCfg(StringBuffer nmtIP);

    public static native int GetH323PxyCfg(StringBuffer nmtIP, int mtId);

    public static native int SetH323PxyCfgCmd(StringBuffer nmtIP);

    public static native int SetH323PxyCfgCmd(StringBuffer nmtIP, int mtId);

    public static native int GetUserInfoFromApsCfgReq();

    public static native int GetUserInfoFromApsCfgReq(int mtId);

    public static native int GetUserInfoFromApsCfg(StringBuffer nmtUserInfo);

    public static native int GetUserInfoFromApsCfg(StringBuffer nmtUserInfo, int mtId);

    /**
     * The OSD-function setter and reader name their buffer nmtIsOpenOsdFunc in the one-argument
     * form.
     */
    public static native int SetIMIXCtrlOsdFuncCfgCmd(StringBuffer nmtIsOpenOsdFunc);

    /**
     * The mtId overload renames the buffer to strMSg. Parameter names mean nothing to the JVM or
     * to JNI, so both overloads still take a StringBuffer in the first position.
     */
    public static native int SetIMIXCtrlOsdFuncCfgCmd(StringBuffer strMSg, int mtId);

    public static native int GetIMIXCtrlOsdFuncCfgReq();

    public static native int GetIMIXCtrlOsdFuncCfgReq(int mtId);

    public static native int GetIMIXCtrlOsdFuncCfg(StringBuffer nmtIsOpenOsdFunc);

    public static native int GetIMIXCtrlOsdFuncCfg(StringBuffer strMSg, int mtId);

    public static native int GetBandWidthCfgReq();

    public static native int GetBandWidthCfgReq(int mtId);

    public static native int GetBandWidthCfg(StringBuffer nmtBandWidth);

    /**
     * The two GetBandWidthCfg overloads also use different buffer names, nmtBandWidth and
     * nmtMtCallRateType, with identical types, so the argument a caller passes is the same kind of
     * object either way.
     */
    public static native int GetBandWidthCfg(StringBuffer nmtMtCallRateType, int mtId);

    /**
     * Deformation-tensile and geometric-scaling stems exist for Pri1st, Pri2nd and Ass. Their
     * readers and setters mix the buffer names nmtminetype and nmtIsHeadStand, so the right call
     * has to be chosen by method name, never by parameter name.
     */
    public static native int GetPri1stDeformationTensileCfgReq();

    public static native int GetPri1stDeformationTensileCfgReq(int mtId);

    public static native int GetPri1stDeformationTensileCfg(StringBuffer nmtminetype);

    public static native int GetPri1stDeformationTensileCfg(StringBuffer nmtminetype, int mtId);

    public static native int SetPri1stDeformationTensileCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetPri1stDeformationTensileCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    public static native int GetPri1stGeometricScalingCfgReq();

    public static native int GetPri1stGeometricScalingCfgReq(int mtId);

    public static native int GetPri1stGeometricScalingCfg(StringBuffer nmtminetype);

    public static native int GetPri1stGeometricScalingCfg(StringBuffer nmtminetype, int mtId);

    public static native int SetPri1stGeometricScalingCfgCmd(StringBuffer nmtminetype);

    public static native int SetPri1stGeometricScalingCfgCmd(StringBuffer nmtminetype, int mtId);

    public static native int GetPri2ndDeformationTensileCfgReq();

    public static native int GetPri2ndDeformationTensileCfgReq(int mtId);

    public static native int GetPri2ndDeformationTensileCfg(StringBuffer nmtminetype);

    public static native int GetPri2ndDeformationTensileCfg(StringBuffer nmtminetype, int mtId);

    public static native int SetPri2ndDeformationTensileCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetPri2ndDeformationTensileCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    public static native int GetPri2ndGeometricScalingCfgReq();

    public static native int GetPri2ndGeometricScalingCfgReq(int mtId);

    public static native int GetPri2ndGeometricScalingCfg(StringBuffer nmtminetype);

    public static native int GetPri2ndGeometricScalingCfg(StringBuffer nmtminetype, int mtId);

    public static native int SetPri2ndGeometricScalingCfgCmd(StringBuffer nmtminetype);

    public static native int SetPri2ndGeometricScalingCfgCmd(StringBuffer nmtminetype, int mtId);

    public static native int GetAssGeometricScalingCfgReq();

    public static native int GetAssGeometricScalingCfgReq(int mtId);

    public static native int GetAssGeometricScalingCfg(StringBuffer nmtminetype);

    public static native int GetAssGeometricScalingCfg(StringBuffer nmtminetype, int mtId);

    public static native int SetAssGeometricScalingCfgCmd(StringBuffer nmtminetype);

    public static native int SetAssGeometricScalingCfgCmd(StringBuffer nmtminetype, int mtId);

    public static native int GetAssDeformationTensileCfgReq();

    public static native int GetAssDeformationTensileCfgReq(int mtId);

    public static native int GetAssDeformationTensileCfg(StringBuffer nmtminetype);

    public static native int GetAssDeformationTensileCfg(StringBuffer nmtminetype, int mtId);

    public static native int SetAssDeformationTensileCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetAssDeformationTensileCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    /**
     * The AutoPIP, preset-banner and MC-resend methods all name their buffer nmtIsHeadStand, so
     * that name gives no hint of which setting a buffer belongs to.
     */
    public static native int GetAutoPIPCfgReq();

    public static native int GetAutoPIPCfgReq(int mtId);

    public static native int GetAutoPIPCfg(StringBuffer nmtIsHeadStand);

    public static native int GetAutoPIPCfg(StringBuffer nmtIsHeadStand, int mtId);

    public static native int SetAutoPIPCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetAutoPIPCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    public static native int GetEnablePresetBannerCfgReq();

    public static native int GetEnablePresetBannerCfgReq(int mtId);

    public static native int GetEnablePresetBannerCfg(StringBuffer nmtIsHeadStand);

    public static native int GetEnablePresetBannerCfg(StringBuffer nmtIsHeadStand, int mtId);

    public static native int SetEnablePresetBannerCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetEnablePresetBannerCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    public static native int SetMCResendParamCfgCmd(StringBuffer nmtIsHeadStand);

    public static native int SetMCResendParamCfgCmd(StringBuffer nmtIsHeadStand, int mtId);

    public static native int GetMCResendParamCfgReq();

    public static native int GetMCResendParamCfgReq(int mtId);

    public static native int GetMCResendParamCfg(StringBuffer nmtIsHeadStand);

    public static native int GetMCResendParamCfg(StringBuffer nmtIsHeadStand, int mtId);

    /**
     * GetCsvAddr has no Req, Cfg or Cmd suffix and takes only a buffer plus the optional mtId; no
     * request form under this stem precedes it.
     */
    public static native int GetCsvAddr(StringBuffer csvAddr);

    public static native int GetCsvAddr(StringBuffer csvAddr, int mtId);

    /**
     * The MTC banner setter and reader name their buffer mem, a name also used by the mobile-data
     * and Wifi readers.
     */
    public static native int SetMtcBannerInfoCfgCmd(StringBuffer mem);

    public static native int SetMtcBannerInfoCfgCmd(StringBuffer mem, int mtId);

    public static native int GetMtcBannerInfoCfgReq();

    public static native int GetMtcBannerInfoCfgReq(int mtId);

    public static native int GetMtcBannerInfoCfg(StringBuffer mem);

    public static native int GetMtcBannerInfoCfg(StringBuffer mem, int mtId);

    public static native int GetAPSListCfgReq();

    public static native int GetAPSListCfgReq(int mtId);

    public static native int GetAPSListCfg(StringBuffer nmtApsList);

    public static native int GetAPSListCfg(StringBuffer nmtApsList, int mtId);

    public static native int SetAPSListCfgCmd(StringBuffer nmtApsList);

    public static native int SetAPSListCfgCmd(StringBuffer nmtApsList, int mtId);

    public static native int GetAecDebugCfgReq();

    public static native int GetAecDebugCfgReq(int mtId);

    public static native int GetAecDebugCfg(StringBuffer nmtAecDebugCfg);

    public static native int GetAecDebugCfg(StringBuffer nmtAecDebugCfg, int mtId);

    public static native int SetAecDebugCfgCmd(StringBuffer nmtAecDebugCfg);

    public static native int SetAecDebugCfgCmd(StringBuffer nmtAecDebugCfg, int mtId);

    /**
     * Like the other lone requests, GetAicameraCfgReq has only the argument-free and mtId forms,
     * with no reader in this class.
     */
    public static native int GetAicameraCfgReq();

    public static native int GetAicameraCfgReq(int mtId);

    public static native int GetApsLoginParamCfgReq();

    public static native int GetApsLoginParamCfgReq(int mtId);

    public static native int GetApsLoginParamCfg(StringBuffer nmtApsLoginParam);

    public static native int GetApsLoginParamCfg(StringBuffer nmtApsLoginParam, int mtId);

    public static native int SetApsLoginParamCfgCmd(StringBuffer nmtApsLoginParam);

    public static native int SetApsLoginParamCfgCmd(StringBuffer nmtApsLoginParam, int mtId);

    public static native int GetAudInPortListCfgReq();

    public static native int GetAudInPortListCfgReq(int mtId);

    public static native int GetAudInPortListCfg(StringBuffer nmtAudInPortList);

    public static native int GetAudInPortListCfg(StringBuffer nmtAudInPortList, int mtId);

    public static native int SetAudInPortListCfgCmd(StringBuffer nmtAudInPortList);

    public static native int SetAudInPortListCfgCmd(StringBuffer nmtAudInPortList, int mtId);

    public static native int GetAudOutPortListCfgReq();

    public static native int GetAudOutPortListCfgReq(int mtId);

    public static native int GetAudOutPortListCfg(StringBuffer nmtAudOutPortList);

    public static native int GetAudOutPortListCfg(StringBuffer nmtAudOutPortList, int mtId);

    public static native int SetAudOutPortListCfgCmd(StringBuffer nmtAudOutPortList);

    public static native int SetAudOutPortListCfgCmd(StringBuffer nmtAudOutPortList, int mtId);

    /**
     * These readers complete SetAudVolInCfgCmd and SetAudVolOutCfgCmd near the top of the class,
     * and all four share nmtMtAudIOMute.
     */
    public static native int GetAudVolInCfgReq();

    public static native int GetAudVolInCfgReq(int mtId);

    public static native int GetAudVolInCfg(StringBuffer nmtMtAudIOMute);

    public static native int GetAudVolInCfg(StringBuffer nmtMtAudIOMute, int mtId);

    public static native int GetAudVolOutCfgReq();

    public static native int GetAudVolOutCfgReq(int mtId);

    public static native int GetAudVolOutCfg(StringBuffer nmtMtAudIOMute);

    public static native int GetAudVolOutCfg(StringBuffer nmtMtAudIOMute, int mtId);

    public static native int GetAutoCallCfgReq();

    public static native int GetAutoCallCfgReq(int mtId);

    public static native int GetAutoCallCfg(StringBuffer nmtAutoCall);

    public static native int GetAutoCallCfg(StringBuffer nmtAutoCall, int mtId);

    public static native int SetAutoCallCfgCmd(StringBuffer nmtAutoCall);

    public static native int SetAutoCallCfgCmd(StringBuffer nmtAutoCall, int mtId);

    public static native int GetAutoSendSharedContentCfgReq();

    public static native int GetAutoSendSharedContentCfgReq(int mtId);

    public static native int GetAutoSendSharedContentCfg(StringBuffer nmtMtShareContent);

    public static native int GetAutoSendSharedContentCfg(StringBuffer nmtMtShareContent, int mtId);

    /**
     * SetCSUCfgCmd and SetCallRateLvCfgCmd complete stems whose requests and readers were declared
     * earlier, with matching buffer names.
     */
    public static native int SetCSUCfgCmd(StringBuffer nmtCSUCfg);

    public static native int SetCSUCfgCmd(StringBuffer nmtCSUCfg, int mtId);

    public static native int SetCallRateLvCfgCmd(StringBuffer nmtMtCallRateType);

    public static native int SetCallRateLvCfgCmd(StringBuffer nmtMtCallRateType, int mtId);

    /**
     * The DCS configuration has a trio, and the DCS server state has a request and a reader.
     * GetDcsRegistRtReq below is a lone request.
     */
    public static native int GetDCSCfgReq();

    public static native int GetDCSCfgReq(int mtId);

    public static native int GetDCSCfg(StringBuffer nmtDCSCfg);

    public static native int GetDCSCfg(StringBuffer nmtDCSCfg, int mtId);

    public static native int SetDCSCfgCmd(StringBuffer nmtDCSCfg);

    public static native int SetDCSCfgCmd(StringBuffer nmtDCSCfg, int mtId);

    public static native int GetDCSServerStateReq();

    public static native int GetDCSServerStateReq(int mtId);

    public static native int GetDCSServerState(StringBuffer nmtDCSServerState);

    public static native int GetDCSServerState(StringBuffer nmtDCSServerState, int mtId);

    /**
     * This stem is written Dcs, where the neighbouring stems use DCS. Because the JNI symbol keeps
     * that case, the name has to stay exactly as written.
     */
    public static native int GetDcsRegistRtReq();

    public static native int GetDcsRegistRtReq(int mtId);

    public static native int GetE1CfgReq();

    public static native int GetE1CfgReq(int mtId);

    public static native int GetE1Cfg(StringBuffer nmtE1Cfg);

    public static native int GetE1Cfg(StringBuffer nmtE1Cfg, int mtId);

    public static native int SetE1CfgCmd(StringBuffer nmtE1Cfg);

    public static native int SetE1CfgCmd(StringBuffer nmtE1Cfg, int mtId);

    public static native int GetEmailCfgReq();

    public static native int GetEmailCfgReq(int mtId);

    public static native int GetEmailCfg(StringBuffer nmtEmailCfg);

    public static native int GetEmailCfg(StringBuffer nmtEmailCfg, int mtId);

    public static native int SetEmailCfgCmd(StringBuffer nmtEmailCfg);

    public static native int SetEmailCfgCmd(StringBuffer nmtEmailCfg, int mtId);

    public static native int SetEthPPPoECfgCmd(StringBuffer nmtPPPoECfg);

    public static native int SetEthPPPoECfgCmd(StringBuffer nmtPPPoECfg, int mtId);

    public static native int GetGKCfgReq();

    public static native int GetGKCfgReq(int mtId);

    public static native int GetGKCfg(StringBuffer nmtGKCfg);

    public static native int GetGKCfg(StringBuffer nmtGKCfg, int mtId);

    public static native int SetGKCfgCmd(StringBuffer nmtGKCfg);

    public static native int SetGKCfgCmd(StringBuffer nmtGKCfg, int mtId);

    public static native int GetH264SvcCfgReq();

    public static native int GetH264SvcCfgReq(int mtId);

    public static native int GetH264SvcCfg(StringBuffer nmtH264Svc);

    public static native int GetH264SvcCfg(StringBuffer nmtH264Svc, int mtId);

    public static native int SetH264SvcCfgCmd(StringBuffer nmtH264Svc);

    public static native int SetH264SvcCfgCmd(StringBuffer nmtH264Svc, int mtId);

    /**
     * The H323 calling port can only be read here: a request and a reader, with no setter.
     */
    public static native int GetH323CallingPortCfgReq();

    public static native int GetH323CallingPortCfgReq(int mtId);

    public static native int GetH323CallingPortCfg(StringBuffer nmtH323CallingPort);

    public static native int GetH323CallingPortCfg(StringBuffer nmtH323CallingPort, int mtId);

    /**
     * The display-ratio stems for Ass, Pri1st and Pri2nd each have a trio, and all of them share
     * the buffer name nmtDisplayRatio.
     */
    public static native int GetHDAssDisplayRatioCfgReq();

    public static native int GetHDAssDisplayRatioCfgReq(int mtId);

    public static native int GetHDAssDisplayRatioCfg(StringBuffer nmtDisplayRatio);

    public static native int GetHDAssDisplayRatioCfg(StringBuffer nmtDisplayRatio, int mtId);

    public static native int SetHDAssDisplayRatioCfgCmd(StringBuffer nmtDisplayRatio);

    public static native int SetHDAssDisplayRatioCfgCmd(StringBuffer nmtDisplayRatio, int mtId);

    public static native int GetHDPri1stDisplayRatioCfgReq();

    public static native int GetHDPri1stDisplayRatioCfgReq(int mtId);

    public static native int GetHDPri1stDisplayRatioCfg(StringBuffer nmtDisplayRatio);

    public static native int GetHDPri1stDisplayRatioCfg(StringBuffer nmtDisplayRatio, int mtId);

    public static native int SetHDPri1stDisplayRatioCfgCmd(StringBuffer nmtDisplayRatio);

    public static native int SetHDPri1stDisplayRatioCfgCmd(StringBuffer nmtDisplayRatio, int mtId);

    public static native int GetHDPri2ndDisplayRatioCfgReq();

    public static native int GetHDPri2ndDisplayRatioCfgReq(int mtId);

    public static native int GetHDPri2ndDisplayRatioCfg(StringBuffer nmtDisplayRatio);

    public static native int GetHDPri2ndDisplayRatioCfg(StringBuffer nmtDisplayRatio, int mtId);

    public static native int SetHDPri2ndDisplayRatioCfgCmd(StringBuffer nmtDisplayRatio);

    public static native int SetHDPri2ndDisplayRatioCfgCmd(StringBuffer nmtDisplayRatio, int mtId);

    public static native int GetHDResOutputCfgReq();

    public static native int GetHDResOutputCfgReq(int mtId);

    public static native int GetHDResOutputCfg(StringBuffer nmtHDResOutput);

    public static native int GetHDResOutputCfg(StringBuffer nmtHDResOutput, int mtId);

    public static native int SetHDResOutputCfgCmd(StringBuffer nmtHDResOutput);

    public static native int SetHDResOutputCfgCmd(StringBuffer nmtHDResOutput, int mtId);

    public static native int GetHDResizeModeCfgReq();

    public static native int GetHDResizeModeCfgReq(int mtId);

    public static native int GetHDResizeModeCfg(StringBuffer nmtHDResizeMode);

    public static native int GetHDResizeModeCfg(StringBuffer nmtHDResizeMode, int mtId);

    public static native int SetHDResizeModeCfgCmd(StringBuffer nmtHDResizeMode);

    public static native int SetHDResizeModeCfgCmd(StringBuffer nmtHDResizeMode, int mtId);

    /**
     * The request capitalises the stem as IPQos, while the reader and the setter spell it IPQoS.
     * These are separate symbols, so each spelling must stay as it is for linking to keep working.
     */
    public static native int GetIPQosCfgReq();

    public static native int GetIPQosCfgReq(int mtId);

    public static native int GetIPQoSCfg(StringBuffer nmtIPQoS);

    public static native int GetIPQoSCfg(StringBuffer nmtIPQoS, int mtId);

    public static native int SetIPQoSCfgCmd(StringBuffer nmtIPQoS);

    public static native int SetIPQoSCfgCmd(StringBuffer nmtIPQoS, int mtId);

    /**
     * GetImLoginHandleReq has no reader, and SetImLoginParamCfgCmd has no request or reader under
     * its stem.
     */
    public static native int GetImLoginHandleReq();

    public static native int GetImLoginHandleReq(int mtId);

    public static native int SetImLoginParamCfgCmd(StringBuffer nmtImLoginParam);

    public static native int SetImLoginParamCfgCmd(StringBuffer nmtImLoginParam, int mtId);

    public static native int GetInCameraVidStdCfgReq();

    public static native int GetInCameraVidStdCfgReq(int mtId);

    public static native int GetInCameraVidStdCfg(StringBuffer nmtInCameraVidStd);

    public static native int GetInCameraVidStdCfg(StringBuffer nmtInCameraVidStd, int mtId);

    public static native int SetInCameraVidStdCfgCmd(StringBuffer nmtInCameraVidStd);

    public static native int SetInCameraVidStdCfgCmd(StringBuffer nmtInCameraVidStd, int mtId);

    public static native int GetInnerMcAssVidCfgReq();

    public static native int GetInnerMcAssVidCfgReq(int mtId);

    public static native int GetInnerMcAssVidCfg(StringBuffer nmtInnerMcAssVid);

    public static native int GetInnerMcAssVidCfg(StringBuffer nmtInnerMcAssVid, int mtId);

    public static native int SetInnerMcAssVidCfgCmd(StringBuffer nmtInnerMcAssVid);

    public static native int SetInnerMcAssVidCfgCmd(StringBuffer nmtInnerMcAssVid, int mtId);

    /**
     * Several capability queries follow: IsBusiSecMt, IsH323StackStand, IsImixTer, IsSatelliteMT
     * and IsSupportWireless. None of them has a setter in this class. The requests for IsBusiSecMt
     * and IsImixTer lack the Cfg part.
     */
    public static native int GetIsBusiSecMtReq();

    public static native int GetIsBusiSecMtReq(int mtId);

    public static native int GetIsBusiSecMtCfg(StringBuffer nmtIsBusiSecMt);

    public static native int GetIsBusiSecMtCfg(StringBuffer nmtIsBusiSecMt, int mtId);

    public static native int GetIsH323StackStandCfgReq();

    public static native int GetIsH323StackStandCfgReq(int mtId);

    public static native int GetIsH323StackStandCfg(StringBuffer nmtIsH323StackStand);

    public static native int GetIsH323StackStandCfg(StringBuffer nmtIsH323StackStand, int mtId);

    public static native int GetIsImixTerReq();

    public static native int GetIsImixTerReq(int mtId);

    /**
     * The reader GetIsImixTer also lacks the Cfg suffix, so its name is just the stem with Get in
     * front.
     */
    public static native int GetIsImixTer(StringBuffer nmtIsImixTer);

    public static native int GetIsImixTer(StringBuffer nmtIsImixTer, int mtId);

    public static native int GetIsSatelliteMTCfgReq();

    public static native int GetIsSatelliteMTCfgReq(int mtId);

    public static native int GetIsSatelliteMTCfg(StringBuffer nmtIsSatelliteMt);

    public static native int GetIsSatelliteMTCfg(StringBuffer nmtIsSatelliteMt, int mtId);

    public static native int GetIsSupportWirelessCfgReq();

    public static native int GetIsSupportWirelessCfgReq(int mtId);

    public static native int GetIsSupportWirelessCfg(StringBuffer nmtIsSupportWireless);

    public static native int GetIsSupportWirelessCfg(StringBuffer nmtIsSupportWireless, int mtId);

    public static native int GetKeepAliveItrvlCfgReq();

    public static native int GetKeepAliveItrvlCfgReq(int mtId);

    public static native int GetKeepAliveItrvlCfg(StringBuffer nmtKeepAliveItrvl);

    public static native int GetKeepAliveItrvlCfg(StringBuffer nmtKeepAliveItrvl, int mtId);

    public static native int SetKeepAliveItrvlCfgCmd(StringBuffer nmtKeepAliveItrvl);

    public static native int SetKeepAliveItrvlCfgCmd(StringBuffer nmtKeepAliveItrvl, int mtId);

    /**
     * GetMCCfg and the earlier GetMCInfoCfg both name their buffer nmtMC, but they are different
     * stems with different native functions; only MC has a setter.
     */
    public static native int GetMCCfgReq();

    public static native int GetMCCfgReq(int mtId);

    public static native int GetMCCfg(StringBuffer nmtMC);

    public static native int GetMCCfg(StringBuffer nmtMC, int mtId);

    public static native int SetMCCfgCmd(StringBuffer nmtMC);

    public static native int SetMCCfgCmd(StringBuffer nmtMC, int mtId);

    /**
     * The manual SIP server trio shares nmtSCCfg with GetSipSvrCfg and SetSipSvrCfgCmd.
     */
    public static native int GetManuSipSvrCfgReq();

    public static native int GetManuSipSvrCfgReq(int mtId);

    public static native int GetManuSipSvrCfg(StringBuffer nmtSCCfg);

    public static native int GetManuSipSvrCfg(StringBuffer nmtSCCfg, int mtId);

    public static native int SetManuSipSvrCfgCmd(StringBuffer nmtSCCfg);

    public static native int SetManuSipSvrCfgCmd(StringBuffer nmtSCCfg, int mtId);

    public static native int GetMtPlatformApiCfgReq();

    public static native int GetMtPlatformApiCfgReq(int mtId);

    public static native int GetMtPlatformApiCfg(StringBuffer nmtPlatformApi);

    public static native int GetMtPlatformApiCfg(StringBuffer nmtPlatformApi, int mtId);

    public static native int GetNSRtReq();

    public static native int GetNSRtReq(int mtId);

    public static native int GetNSRtCfg(StringBuffer nmtNSRt);

    public static native int GetNSRtCfg(StringBuffer nmtNSRt, int mtId);

    /**
     * Several setters in this run have a Manu variant: SetNmsManuCfgCmd, SetNtpManuCfgCmd,
     * SetNtsManuCfgCmd and SetSUSManuCfgCmd. Each Manu variant takes the same buffer name as the
     * plain setter, so the Java calls differ only in which native function the name selects.
     */
    public static native int SetNatCfgCmd(StringBuffer nmtNATCfgInfo);

    public static native int SetNatCfgCmd(StringBuffer nmtNATCfgInfo, int mtId);

    public static native int SetNmsClientHWInfoCfgCmd(StringBuffer nmtNmsClientHWInfo);

    public static native int SetNmsClientHWInfoCfgCmd(StringBuffer nmtNmsClientHWInfo, int mtId);

    public static native int SetNmsManuCfgCmd(StringBuffer nmtNMCCfgNms);

    public static native int SetNmsManuCfgCmd(StringBuffer nmtNMCCfgNms, int mtId);

    public static native int SetNtpManuCfgCmd(StringBuffer nmtServerNetInfo);

    public static native int SetNtpManuCfgCmd(StringBuffer nmtServerNetInfo, int mtId);

    public static native int SetNtsManuCfgCmd(StringBuffer nmtUpgrade);

    public static native int SetNtsManuCfgCmd(StringBuffer nmtUpgrade, int mtId);

    /**
     * This is another lone request with no RfMatchStateList reader or setter.
     */
    public static native int GetRfMatchStateListCfgReq();

    public static native int GetRfMatchStateListCfgReq(int mtId);

    public static native int GetRtcSvrCfgReq();

    public static native int GetRtcSvrCfgReq(int mtId);

    public static native int GetRtcSvrCfg(StringBuffer nmtRtcSvrCfg);

    public static native int GetRtcSvrCfg(StringBuffer nmtRtcSvrCfg, int mtId);

    public static native int SetRtcSvrCfgCmd(StringBuffer nmtRtcSvrCfg);

    public static native int SetRtcSvrCfgCmd(StringBuffer nmtRtcSvrCfg, int mtId);

    public static native int SetSUSCfgCmd(StringBuffer nmtSUSCfg);

    public static native int SetSUSCfgCmd(StringBuffer nmtSUSCfg, int mtId);

    public static native int SetSUSManuCfgCmd(StringBuffer nmtSUSCfg);

    public static native int SetSUSManuCfgCmd(StringBuffer nmtSUSCfg, int mtId);

    public static native int GetSatelliteCfgReq();

    public static native int GetSatelliteCfgReq(int mtId);

    public static native int GetSatelliteCfg(StringBuffer nmtSatelliteCfg);

    public static native int GetSatelliteCfg(StringBuffer nmtSatelliteCfg, int mtId);

    public static native int SetSipCfgCmd(StringBuffer nmtSIPCfg);

    public static native int SetSipCfgCmd(StringBuffer nmtSIPCfg, int mtId);

    public static native int GetSipConnectCfgReq();

    public static native int GetSipConnectCfgReq(int mtId);

    public static native int GetSipConnectCfg(StringBuffer nmtSipConnect);

    public static native int GetSipConnectCfg(StringBuffer nmtSipConnect, int mtId);

    /**
     * Takes an int sipConnectType while GetSipConnectCfg works with a StringBuffer, so a value
     * read there has to be converted before it is written here. In the overload the first int is
     * the connect type and the second is mtId: SetSipConnectCfgCmd(2, 0) passes type 2 and mtId 0.
     */
    public static native int SetSipConnectCfgCmd(int sipConnectType);

    public static native int SetSipConnectCfgCmd(int sipConnectType, int mtId);

    public static native int GetSipKeepAliveItrvlCfgReq();

    public static native int GetSipKeepAliveItrvlCfgReq(int mtId);

    public static native int GetSipKeepAliveItrvlCfg(StringBuffer nmtKeepAliveItrvl);

    public static native int GetSipKeepAliveItrvlCfg(StringBuffer nmtKeepAliveItrvl, int mtId);

    public static native int SetSipKeepAliveItrvlCfgCmd(StringBuffer nmtKeepAliveItrvl);

    public static native int SetSipKeepAliveItrvlCfgCmd(StringBuffer nmtKeepAliveItrvl, int mtId);

    public static native int SetSipSvrCfgCmd(StringBuffer nmtSCCfg);

    public static native int SetSipSvrCfgCmd(StringBuffer nmtSCCfg, int mtId);

    public static native int SetSusLoginParamCfgCmd(StringBuffer nmtSusLoginParam);

    public static native int SetSusLoginParamCfgCmd(StringBuffer nmtSusLoginParam, int mtId);

    public static native int GetSvrLoginTacticsCfgReq();

    public static native int GetSvrLoginTacticsCfgReq(int mtId);

    public static native int GetSvrLoginTacticsCfg(StringBuffer nmtSvrLoginTactics);

    public static native int GetSvrLoginTacticsCfg(StringBuffer nmtSvrLoginTactics, int mtId);

    public static native int SetSvrLoginTacticsCfgCmd(StringBuffer nmtSvrLoginTactics);

    public static native int SetSvrLoginTacticsCfgCmd(StringBuffer nmtSvrLoginTactics, int mtId);

    /**
     * The SysCtrl stems come in Def and non-Def variants. Only the Def variants (SysCtrlDefSrvInfo
     * and SysCtrlDefSrvNum) have setters; SysCtrlSrvInfo and SysCtrlSrvNum are read-only here.
     */
    public static native int GetSysCtrlDefSrvInfoCfgReq();

    public static native int GetSysCtrlDefSrvInfoCfgReq(int mtId);

    public static native int GetSysCtrlDefSrvInfoCfg(StringBuffer nmtSysCtrlSrvInfo);

    public static native int GetSysCtrlDefSrvInfoCfg(StringBuffer nmtSysCtrlSrvInfo, int mtId);

    public static native int SetSysCtrlDefSrvInfoCfgCmd(StringBuffer nmtSysCtrlSrvInfo);

    public static native int SetSysCtrlDefSrvInfoCfgCmd(StringBuffer nmtSysCtrlSrvInfo, int mtId);

    public static native int GetSysCtrlDefSrvNumCfgReq();

    public static native int GetSysCtrlDefSrvNumCfgReq(int mtId);

    public static native int GetSysCtrlDefSrvNumCfg(StringBuffer nmtSysCtrlSrvNum);

    public static native int GetSysCtrlDefSrvNumCfg(StringBuffer nmtSysCtrlSrvNum, int mtId);

    public static native int SetSysCtrlDefSrvNumCfgCmd(StringBuffer nmtSysCtrlSrvNum);

    public static native int SetSysCtrlDefSrvNumCfgCmd(StringBuffer nmtSysCtrlSrvNum, int mtId);

    public static native int GetSysCtrlSrvInfoCfgReq();

    public static native int GetSysCtrlSrvInfoCfgReq(int mtId);

    public static native int GetSysCtrlSrvInfoCfg(StringBuffer nmtSysCtrlSrvInfo);

    public static native int GetSysCtrlSrvInfoCfg(StringBuffer nmtSysCtrlSrvInfo, int mtId);

    public static native int GetSysCtrlSrvNumCfgReq();

    public static native int GetSysCtrlSrvNumCfgReq(int mtId);

    public static native int GetSysCtrlSrvNumCfg(StringBuffer nmtSysCtrlSrvNum);

    public static native int GetSysCtrlSrvNumCfg(StringBuffer nmtSysCtrlSrvNum, int mtId);

    public static native int GetSysUpgradeCfgReq();

    public static native int GetSysUpgradeCfgReq(int mtId);

    public static native int GetSysUpgradeCfg(StringBuffer nmtSysUpgrade);

    public static native int GetSysUpgradeCfg(StringBuffer nmtSysUpgrade, int mtId);

    public static native int GetTelnetFtpUserInfoCfgReq();

    public static native int GetTelnetFtpUserInfoCfgReq(int mtId);

    public static native int GetTelnetFtpUserInfoCfg(StringBuffer nmtTelnetFtpUserInfo);

    public static native int GetTelnetFtpUserInfoCfg(StringBuffer nmtTelnetFtpUserInfo, int mtId);

    public static native int SetTelnetFtpUserInfoCfgCmd(StringBuffer nmtTelnetFtpUserInfo);

    public static native int SetTelnetFtpUserInfoCfgCmd(StringBuffer nmtTelnetFtpUserInfo, int mtId);

    public static native int GetVGAImageAdjustCfgReq();

    public static native int GetVGAImageAdjustCfgReq(int mtId);

    public static native int GetVGAImageAdjustCfg(StringBuffer nmtMtImageInfo);

    public static native int GetVGAImageAdjustCfg(StringBuffer nmtMtImageInfo, int mtId);

    public static native int GetVRSCfgReq();

    public static native int GetVRSCfgReq(int mtId);

    public static native int GetVRSCfg(StringBuffer nmtVRSCfg);

    public static native int GetVRSCfg(StringBuffer nmtVRSCfg, int mtId);

    public static native int SetVRSCfgCmd(StringBuffer nmtVRSCfg);

    public static native int SetVRSCfgCmd(StringBuffer nmtVRSCfg, int mtId);

    /**
     * This is the int-taking setter that pairs with the StringBuffer reader GetVidEncQcModeCfg.
     * SetVidEncQcModeCfgCmd(1) reaches the native function with suffix __I, and
     * SetVidEncQcModeCfgCmd(1, 0) reaches the one with suffix __II and mtId 0.
     */
    public static native int SetVidEncQcModeCfgCmd(int qcMode);

    public static native int SetVidEncQcModeCfgCmd(int qcMode, int mtId);

    /**
     * Three int selectors, vidSrc, paramType and subType, choose what to request, and the overload
     * appends mtId as a fourth int. Because every parameter is an int, the compiler cannot catch a
     * wrong argument order: GetVidImgParamReq(1, 2, 3) and GetVidImgParamReq(3, 2, 1) both compile
     * and reach the same native function with different values.
     */
    public static native int GetVidImgParamReq(int vidSrc, int paramType, int subType);

    public static native int GetVidImgParamReq(int vidSrc, int paramType, int subType, int mtId);

    /**
     * Adds an int value after the three selectors, so the mtId overload takes five ints.
     * SetVidImgParamCmd(1, 2, 3, 50) writes value 50 through the four-int native function, while
     * SetVidImgParamCmd(1, 2, 3, 50, 0) reaches the five-int one with mtId 0. The four-int forms
     * of this method and of GetVidImgParamReq have the same parameter types, so only the name
     * tells them apart.
     */
    public static native int SetVidImgParamCmd(int vidSrc, int paramType, int subType, int value);

    public static native int SetVidImgParamCmd(int vidSrc, int paramType, int subType, int value, int mtId);

    public static native int GetVideoMatrixSchemeCfgReq();

    public static native int GetVideoMatrixSchemeCfgReq(int mtId);

    public static native int GetVideoMatrixSchemeCfg(StringBuffer nmtVideoMatrixScheme);

    public static native int GetVideoMatrixSchemeCfg(StringBuffer nmtVideoMatrixScheme, int mtId);

    public static native int SetVideoMatrixSchemeCfgCmd(StringBuffer nmtVideoMatrixScheme);

    public static native int SetVideoMatrixSchemeCfgCmd(StringBuffer nmtVideoMatrixScheme, int mtId);

    /**
     * The WebRTC address info uses a Req request and an Rt reader, with no setter.
     */
    public static native int GetWebRtcAddrInfoReq();

    public static native int GetWebRtcAddrInfoReq(int mtId);

    public static native int GetWebRtcAddrInfoRt(StringBuffer nmtWebRtcAddrInfo);

    public static native int GetWebRtcAddrInfoRt(StringBuffer nmtWebRtcAddrInfo, int mtId);

    public static native int GetWifiApCfgReq();

    public static native int GetWifiApCfgReq(int mtId);

    public static native int GetWifiApCfg(StringBuffer nmtWifiApCfg);

    public static native int GetWifiApCfg(StringBuffer nmtWifiApCfg, int mtId);

    public static native int SetWifiApCfgCmd(StringBuffer nmtWifiApCfg);

    public static native int SetWifiApCfgCmd(StringBuffer nmtWifiApCfg, int mtId);

    public static native int GetWifiClientCfgReq();

    public static native int GetWifiClientCfgReq(int mtId);

    public static native int GetWifiClientCfg(StringBuffer nmtWifiClientCfg);

    public static native int GetWifiClientCfg(StringBuffer nmtWifiClientCfg, int mtId);

    public static native int SetWifiClientCfgCmd(StringBuffer nmtWifiClientCfg);

    public static native int SetWifiClientCfgCmd(StringBuffer nmtWifiClientCfg, int mtId);

    /**
     * The current Wifi connection pairs a CfgReq request with an Rt reader whose buffer is named
     * mem, like the mobile-data connection methods.
     */
    public static native int GetWifiCurConnectedInfoCfgReq();

    public static native int GetWifiCurConnectedInfoCfgReq(int mtId);

    public static native int GetWifiCurConnectedInfoRt(StringBuffer mem);

    public static native int GetWifiCurConnectedInfoRt(StringBuffer mem, int mtId);

    public static native int GetWifiWorkModeCfgReq();

    public static native int GetWifiWorkModeCfgReq(int mtId);

    public static native int GetWifiWorkModeCfg(StringBuffer nmtWifiWorkMode);

    public static native int GetWifiWorkModeCfg(StringBuffer nmtWifiWorkMode, int mtId);

    public static native int SetWifiWorkModeCfgCmd(StringBuffer nmtWifiWorkMode);

    public static native int SetWifiWorkModeCfgCmd(StringBuffer nmtWifiWorkMode, int mtId);

    public static native int GetXNUCfgReq();

    public static native int GetXNUCfgReq(int mtId);

    public static native int GetXNUCfg(StringBuffer nmtXNUCfg);

    public static native int GetXNUCfg(StringBuffer nmtXNUCfg, int mtId);

    /**
     * Repeats the TLS-certificate shape for the GM variant, with Getb and Setb prefixes and a
     * reader without the Cfg suffix.
     */
    public static native int GetbEnableGMTlsCertReq();

    public static native int GetbEnableGMTlsCertReq(int mtId);

    public static native int GetbEnableGMTlsCert(StringBuffer nmtEnable);

    public static native int GetbEnableGMTlsCert(StringBuffer nmtEnable, int mtId);

    public static native int SetbEnableGMTlsCertCmd(StringBuffer nmtEnable);

    public static native int SetbEnableGMTlsCertCmd(StringBuffer nmtEnable, int mtId);

    /**
     * Empty. Running the class as a program returns at once without calling any native method, so
     * it neither loads a library nor checks that any native symbol resolves.
     */
    public static void main(String[] ss) {
    }

}
