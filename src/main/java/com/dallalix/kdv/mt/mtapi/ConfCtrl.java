/*
 * Declares a flat set of static JNI entry points and nothing else: no method has a Java body, so
 * every call goes straight into a native library with no checks, locking or state added on the
 * Java side. Results come back as an int or a boolean. Text travels through StringBuffer
 * arguments, which are the only objects these calls receive, so any text handed back has to be
 * written into them by native code. Most names are declared in pairs, and the argument types alone
 * decide which native function a call reaches. A native library exporting these functions has to
 * be loaded into the JVM before the first call, or the call fails with UnsatisfiedLinkError.
 */
package com.dallalix.kdv.mt.mtapi;

// Native bindings; every call also has an overload taking a trailing index argument.
public class ConfCtrl {
	/**
	 * Private and empty, so no code outside this class can create an instance. Every member is
	 * static, so an instance would hold nothing. Code outside the class also cannot subclass it,
	 * because a subclass constructor would have no accessible super constructor to call.
	 */
	private ConfCtrl(){}

	/**
	 * Takes no StringBuffer, so apart from its int result it hands the caller nothing through its
	 * arguments. Like every request-style name here, it is one native call with no Java follow-up.
	 */
	public static native int ConfGetConfListReq(int e_ConfOpr);
	public static native int ConfGetConfListCnt(int e_ConfOpr);
	/**
	 * Takes the same e_ConfOpr argument as the list getter below, so the two can be given one
	 * value. The count and each later page are still separate native calls. Nothing in Java keeps
	 * them consistent if the native data changes between those calls.
	 */
	public static native int ConfGetConfListCnt(int e_ConfOpr, int dwSerIdx);
	/**
	 * Offset and count are plain ints with no Java-side check, so negative values, or a count past
	 * the end, reach native code unchanged. If the offset counts entries, paging 25 entries 10 at
	 * a time takes offsets 0, 10 and 20 with counts 10, 10 and 5.
	 */
	public static native int ConfGetConfList(int ui32_Offset, StringBuffer s_ConfInfoList, int ui32_Count, int e_ConfOpr);
	public static native int ConfGetConfList(int ui32_Offset, StringBuffer s_ConfInfoList, int ui32_Count, int e_ConfOpr, int dwSerIdx);

	/**
	 * The StringBuffer is passed as a reference, so if native code appends to it or replaces its
	 * text, the caller sees that change in the same object after the call returns. A caller that
	 * reuses one buffer across calls and wants it empty has to clear it first, for example with
	 * setLength(0).
	 */
	public static native int ConfJoinConfCmd(StringBuffer s_ConfInfo);
	public static native int ConfJoinConfCmd(StringBuffer s_ConfInfo, int dwSerIdx);
	/**
	 * The boolean reaches native code as a jboolean. The Java side keeps no copy of the flag, so
	 * the getter below goes back to native code on every read rather than returning a cached
	 * value.
	 */
	public static native int ConfSetConfRecallDial(boolean b_IsRecallDial);
	public static native int ConfSetConfRecallDial(boolean b_IsRecallDial, int dwSerIdx);
	public static native boolean ConfGetRecallDial();
	public static native boolean ConfGetRecallDial(int dwSerIdx);
	public static native int ConfDetermineRecallDial(boolean b_IsRecallDial, StringBuffer s_CallInfo);
	public static native int ConfDetermineRecallDial(boolean b_IsRecallDial, StringBuffer s_CallInfo, int dwSerIdx);
	public static native int ConfGetCurPollParam(StringBuffer s_PollParam);
	public static native int ConfGetCurPollParam(StringBuffer s_PollParam, int dwSerIdx);
	public static native int ConfGetPollParamReq();
	public static native int ConfGetPollParamReq(int dwSerIdx);
	public static native int ConfMtChairPollCmd(StringBuffer s_PollParam);
	public static native int ConfMtChairPollCmd(StringBuffer s_PollParam, int dwSerIdx);

	/**
	 * None of these methods is synchronized and the class holds no fields, so two threads calling
	 * into it at the same moment reach native code concurrently. Any ordering or exclusion between
	 * calls has to come from the caller or from the native side.
	 */
	public static native int ConfChairCancelSpeakerCmd();
	public static native int ConfChairCancelSpeakerCmd(int dwSerIdx);
	public static native boolean ConfIsDiscussMode();
	public static native boolean ConfIsDiscussMode(int dwSerIdx);
	public static native int ConfRemoteRecodeCmd(boolean b_IsRecode);
	public static native int ConfRemoteRecodeCmd(boolean b_IsRecode, int dwSerIdx);
	public static native boolean ConfIsCalling();
	public static native boolean ConfIsCalling(int dwSerIdx);
	public static native int ConfGetMissedCallParam(StringBuffer s_CallParam);
	public static native int ConfGetMissedCallParam(StringBuffer s_CallParam, int dwSerIdx);
	public static native int ConfGetTerCameroPosCmd(StringBuffer s_Pos);
	public static native int ConfGetTerCameroPosCmd(StringBuffer s_Pos, int dwSerIdx);

	/**
	 * The start, set-parameter, query and stop calls around here are separate natives with no Java
	 * guard between them. Nothing in this class stops a caller from setting parameters or stopping
	 * before it has started; how such a call is handled is decided entirely in native code.
	 */
	public static native int ConfStartConfVMPCmd(StringBuffer s_VmpParam);
	public static native int ConfStartConfVMPCmd(StringBuffer s_VmpParam, int dwSerIdx);
	public static native int ConfSetConfVMPParamCmd(StringBuffer s_VmpParam);
	public static native int ConfSetConfVMPParamCmd(StringBuffer s_VmpParam, int dwSerIdx);
	public static native boolean ConfIsInChairVmp();
	public static native boolean ConfIsInChairVmp(int dwSerIdx);
	public static native boolean ConfIsInChairSelVmp();
	public static native boolean ConfIsInChairSelVmp(int dwSerIdx);
	public static native int ConfStopConfVMPCmd();
	public static native int ConfStopConfVMPCmd(int dwSerIdx);

	public static native int ConfSelectVmpCmd(boolean bExcludeChair);
	public static native int ConfSelectVmpCmd(boolean bExcludeChair, int dwSerIdx);
	public static native boolean ConfIsInVAC();
	public static native boolean ConfIsInVAC(int dwSerIdx);
	public static native boolean ConfIsInChime();
	public static native boolean ConfIsInChime(int dwSerIdx);
	public static native int ConfStartVacCmd();
	public static native int ConfStartVacCmd(int dwSerIdx);
	public static native int ConfStopVacCmd();
	public static native int ConfStopVacCmd(int dwSerIdx);
	/**
	 * The parameter is a Java int, which is signed 32-bit. A value above 2147483647 cannot be
	 * written as a positive int: casting the long 3000000000 to int gives -1294967296, and that
	 * 32-bit pattern is what native code receives.
	 */
	public static native int ConfProlongConfTimeCmd(int ui32_Time);
	public static native int ConfProlongConfTimeCmd(int ui32_Time, int dwSerIdx);
	public static native int ConfRejectConfCmd();
	public static native int ConfRejectConfCmd(int dwSerIdx);
	public static native int ConfAcceptCmd();
	public static native int ConfAcceptCmd(int dwSerIdx);

	public static native int ConfMcCreateConfCmd(StringBuffer s_ConfParam);
	public static native int ConfMcCreateConfCmd(StringBuffer s_ConfParam, int dwSerIdx);
	public static native int GetConfDetialInfo(StringBuffer s_ConfDetial);
	public static native int GetConfDetialInfo(StringBuffer s_ConfDetial, int dwSerIdx);
	public static native boolean ConfIsInConf();
	public static native boolean ConfIsInConf(int dwSerIdx);
	public static native int ConfEndConfCmd();
	public static native int ConfEndConfCmd(int dwSerIdx);

	public static native int ConfGetConfVMPParamCmd();
	public static native int ConfGetConfVMPParamCmd(int dwSerIdx);
	public static native int ConfSetPwdDtmfCmd(StringBuffer s_Pwd);
	public static native int ConfSetPwdDtmfCmd(StringBuffer s_Pwd, int dwSerIdx);
	public static native int ConfRejectApplyChimeCmd();
	public static native int ConfRejectApplyChimeCmd(int dwSerIdx);
	public static native int ConfSetSubMtListCmd(boolean b_IsSet);	
	public static native int ConfSetSubMtListCmd(boolean b_IsSet, int dwSerIdx);
	
	public static native int ConfCreateConfCmd(StringBuffer s_ConfParam);
	public static native int ConfCreateConfCmd(StringBuffer s_ConfParam, int dwSerIdx);
	public static native int ConfVerifyConfPwdCmd(StringBuffer s_ConfPwd);
	public static native int ConfVerifyConfPwdCmd(StringBuffer s_ConfPwd, int dwSerIdx);
	public static native int StartCustomVMPCmd(StringBuffer s_VmpParam);
	public static native int StartCustomVMPCmd(StringBuffer s_VmpParam, int dwSerIdx);
	/**
	 * e_ChanType is a bare int, so any value compiles. The declaration gives no constant set and
	 * no range check, so keeping the value within what native code accepts is up to the caller.
	 * The same holds for the other e_ and em int selectors in this class.
	 */
	public static native int SeeSpecTerChanCmd(StringBuffer s_TerId, int e_ChanType);
	public static native int SeeSpecTerChanCmd(StringBuffer s_TerId, int e_ChanType, int dwSerIdx);
	public static native int SetCustomVMPParamCmd(StringBuffer s_VmpParam);
	public static native int SetCustomVMPParamCmd(StringBuffer s_VmpParam, int dwSerIdx);
	
	public static native int ConfRollcallCmd();
	public static native int ConfRollcallCmd(int dwSerIdx);
	public static native int GetDualStreamSenderMtReq();
	public static native int GetDualStreamSenderMtReq(int dwSerIdx);
	public static native int GetDualStreamSenderMt(StringBuffer s_SenderInfo);
	public static native int GetDualStreamSenderMt(StringBuffer s_SenderInfo, int dwSerIdx);
	/**
	 * Has the same parameter shape as StackOnOff further down, a boolean followed by an int. The
	 * two are distinct native functions, so picking one name over the other changes which native
	 * code runs, even when the arguments are identical.
	 */
	public static native int SetStack(boolean bIsSetStatck, int emStkKind);
	public static native int SetStack(boolean bIsSetStatck, int emStkKind, int dwSerIdx);
	public static native int StopCustomVMPCmd();
	public static native int StopCustomVMPCmd(int dwSerIdx);
	public static native int ConfStartDiscussCmd();
	public static native int ConfStartDiscussCmd(int dwSerIdx);
	public static native int ConfStopDiscussCmd();
	public static native int ConfStopDiscussCmd(int dwSerIdx);

	public static native int ConfStartCustomMixCmd(StringBuffer s_MixParam);
	public static native int ConfStartCustomMixCmd(StringBuffer s_MixParam, int dwSerIdx);
	public static native int ConfModifyConfNameCmd(StringBuffer s_ConfName);
	public static native int ConfModifyConfNameCmd(StringBuffer s_ConfName, int dwSerIdx);
	public static native int ConfSwitchBroadCastStyleCmd(boolean b_IsVac);
	public static native int ConfSwitchBroadCastStyleCmd(boolean b_IsVac, int dwSerIdx);
	/**
	 * A buffer followed by a boolean. Adding a third, int argument selects the indexed overload. A
	 * call with only the buffer does not compile, because no one-argument form of this name is
	 * declared.
	 */
	public static native int ConfSetTerMuteCmd(StringBuffer s_TerInfoList, boolean b_IsMute);
	public static native int ConfSetTerMuteCmd(StringBuffer s_TerInfoList, boolean b_IsMute, int dwSerIdx);
	
	public static native int ConfApplyChairmanCmd();
	public static native int ConfApplyChairmanCmd(int dwSerIdx);
	public static native int ConfRejectApplyChairmanCmd();
	public static native int ConfRejectApplyChairmanCmd(int dwSerIdx);
	public static native int ConfWithDrawChairmanCmd();
	public static native int ConfWithDrawChairmanCmd(int dwSerIdx);
	public static native int ConfApplySpeakerCmd();
	public static native int ConfApplySpeakerCmd(int dwSerIdx);
	public static native int ConfRejectApplySpeakerCmd();
	public static native int ConfRejectApplySpeakerCmd(int dwSerIdx);

	public static native int ConfSendConfSmsCmd(StringBuffer s_Sms);
	public static native int ConfSendConfSmsCmd(StringBuffer s_Sms, int dwSerIdx);
	public static native int ConfCancelSeeTerCmd();
	public static native int ConfCancelSeeTerCmd(int dwSerIdx);
	public static native int ConfInviteTerCmd(StringBuffer s_TerInfoList);
	public static native int ConfInviteTerCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	public static native int ConfDropConfTerCmd(StringBuffer s_TerInfoList);
	public static native int ConfDropConfTerCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	public static native int ConfStartSpareCloudRecordCmd(StringBuffer strPwd, int emEncryPwd, int emVideoFormat);
	public static native int ConfStartSpareCloudRecordCmd(StringBuffer strPwd, int emEncryPwd, int emVideoFormat, int dwSerIdx);
	
	public static native int ConfStopSpareCloudRecordCmd(int emVideoFormat);
	public static native int ConfStopSpareCloudRecordCmd(int emVideoFormat, int dwSerIdx);
	public static native int GetCurSpareCloudRecordState(StringBuffer strRecordState);
	public static native int GetCurSpareCloudRecordState(StringBuffer strRecordState, int dwSerIdx);
	public static native int ConfMcEndConfCmd();
	public static native int ConfMcEndConfCmd(int dwSerIdx);
	public static native int ConfMcInviteTerCmd(StringBuffer s_TerInfoList);
	public static native int ConfMcInviteTerCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	public static native int ConfMcDropConfTerCmd(StringBuffer s_TerInfoList);
	public static native int ConfMcDropConfTerCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	
	public static native int ConfHangupConfCmd(int confProt);
	public static native int ConfHangupConfCmd(int confProt, int dwSerIdx);
	/**
	 * The total and used values come from two separate native calls. A figure derived from them in
	 * Java, such as total 10 minus used 4 giving 6, therefore joins readings taken at two moments,
	 * and it can be off if the native values change in between.
	 */
	public static native int ConfGetTotalRoomNum();
	public static native int ConfGetTotalRoomNum(int dwSerIdx);
	public static native int ConfGetUsedRoomNum();
	public static native int ConfGetUsedRoomNum(int dwSerIdx);
	public static native int ConfGetConfRoomNumCmd();
	public static native int ConfGetConfRoomNumCmd(int dwSerIdx);
	public static native int ConfAddMixMemberCmd(StringBuffer s_TerInfoList);
	public static native int ConfAddMixMemberCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	public static native int ConfRemoveMixMemberCmd(StringBuffer s_TerInfoList);
	public static native int ConfRemoveMixMemberCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	
	public static native int GetVipListReq();
	public static native int GetVipListReq(int dwSerIdx);
	public static native int GetVipListCmd(StringBuffer s_VipList);
	public static native int GetVipListCmd(StringBuffer s_VipList, int dwSerIdx);
	public static native int ConfChairSpecChimeCmd(StringBuffer s_TerInfoList);
	public static native int ConfChairSpecChimeCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	public static native int ConfSetTerQuiteCmd(StringBuffer s_TerInfoList, boolean bIsQuite);
	public static native int ConfSetTerQuiteCmd(StringBuffer s_TerInfoList, boolean bIsQuite, int dwSerIdx);
	
	public static native int ConfAcceptChimeCmd(StringBuffer s_ChimeGroupList);
	public static native int ConfAcceptChimeCmd(StringBuffer s_ChimeGroupList, int dwSerIdx);
	public static native int ChairSpecVipCmd(StringBuffer s_TerInfo);
	public static native int ChairSpecVipCmd(StringBuffer s_TerInfo, int dwSerIdx);
	public static native boolean ConfIsInP2PConf();
	public static native boolean ConfIsInP2PConf(int dwSerIdx);

	public static native int ConfGetConfRemainTime();
	public static native int ConfGetConfRemainTime(int dwSerIdx);
	public static native int ConfGetApplyChaimeInListCnt();
	public static native int ConfGetApplyChaimeInListCnt(int dwSerIdx);
	/**
	 * This name and the one on the next pair differ by a single letter and have identical
	 * parameters. They bind to two separate native functions, so the spelling alone decides which
	 * one runs.
	 */
	public static native int ConfGetApplyChaimeInList(int ui32_Offset, StringBuffer s_ChimeGroupList);
	public static native int ConfGetApplyChaimeInList(int ui32_Offset, StringBuffer s_ChimeGroupList, int dwSerIdx);
	public static native int ConfGetApplyChimeInList(int ui32_Offset, StringBuffer s_ChimeGroupList);
	public static native int ConfGetApplyChimeInList(int ui32_Offset, StringBuffer s_ChimeGroupList, int dwSerIdx);
	public static native int ConfGetApplyChairmanListCnt();
	public static native int ConfGetApplyChairmanListCnt(int dwSerIdx);
	
	/**
	 * ui32_OprFlag is passed through untouched. Unlike ConfGetConfList and ConfGetConfMtMember,
	 * these list getters take an offset and a buffer but no count, so how much text lands in the
	 * buffer on each call is decided by native code.
	 */
	public static native int ConfGetApplyChairmanList(int ui32_Offset, StringBuffer s_TerInfoList, int ui32_OprFlag);
	public static native int ConfGetApplyChairmanList(int ui32_Offset, StringBuffer s_TerInfoList, int ui32_OprFlag, int dwSerIdx);
	public static native int ConfGetApplySpeakerListCnt();
	public static native int ConfGetApplySpeakerListCnt(int dwSerIdx);
	public static native int ConfGetApplySpeakerList(int ui32_Offset, StringBuffer s_TerInfoList, int ui32_OprFlag);
	public static native int ConfGetApplySpeakerList(int ui32_Offset, StringBuffer s_TerInfoList, int ui32_OprFlag, int dwSerIdx);
	public static native int ConfGetChairman(StringBuffer str_Chairman);
	public static native int ConfGetChairman(StringBuffer str_Chairman, int dwSerIdx);
	public static native int ConfChairSpecNewChairCmd(StringBuffer s_TerInfo);
	public static native int ConfChairSpecNewChairCmd(StringBuffer s_TerInfo, int dwSerIdx);
	
	public static native int ConfGetSpecTerStatusCmd(StringBuffer s_TerId);
	public static native int ConfGetSpecTerStatusCmd(StringBuffer s_TerId, int dwSerIdx);
	public static native int ConfGetSpeaker(StringBuffer s_Speaker);
	public static native int ConfGetSpeaker(StringBuffer s_Speaker, int dwSerIdx);
	public static native int ConfCallOffLineTerCmd(StringBuffer s_TerId);
	public static native int ConfCallOffLineTerCmd(StringBuffer s_TerId, int dwSerIdx);
	public static native int ConfGetEncryptTypeReq();
	public static native int ConfGetEncryptTypeReq(int dwSerIdx);
	
	public static native int ConfGetPollingMt(StringBuffer s_TerId);
	public static native int ConfGetPollingMt(StringBuffer s_TerId, int dwSerIdx);
	public static native boolean ConfIsInMulConf();
	public static native boolean ConfIsInMulConf(int dwSerIdx);
	public static native int ConfGetOffLineTerListReq();
	public static native int ConfGetOffLineTerListReq(int dwSerIdx);
	public static native int ConfGetOnLineTerListReq();
	public static native int ConfGetOnLineTerListReq(int dwSerIdx);

	public static native int ConfSetupCreateConf(StringBuffer str_ConfDetailParam);
	public static native int ConfSetupCreateConf(StringBuffer str_ConfDetailParam, int dwSerIdx);
	public static native int ConfAdjustH264Res(StringBuffer str_CodeParam);
	public static native int ConfAdjustH264Res(StringBuffer str_CodeParam, int dwSerIdx);
	public static native int ConfWhoIsChairCmd();
	public static native int ConfWhoIsChairCmd(int dwSerIdx);
	public static native int ConfGetSelfMtID(StringBuffer str_SelfMtID);
	public static native int ConfGetSelfMtID(StringBuffer str_SelfMtID, int dwSerIdx);
	/**
	 * The no-argument form. Its int overload is declared much lower, with the parameter named
	 * dwServerId rather than dwSerIdx. Java binds overloads by type alone, so that name difference
	 * has no effect on which form a call reaches.
	 */
	public static native boolean ConfIsEncryptConf();

	public static native int ConfGetCurConfInfo(StringBuffer str_ConfParam);
	public static native int ConfGetCurConfInfo(StringBuffer str_ConfParam, int dwSerIdx);
	public static native int ConfAccpetSpeakerCmd(StringBuffer s_TerInfoList);
	public static native int ConfAccpetSpeakerCmd(StringBuffer s_TerInfoList, int dwSerIdx);
	/**
	 * Shares its name with the buffer-only and indexed forms above. Java picks by static type, so
	 * ConfInviteTerCmd(buf, true) binds here, while ConfInviteTerCmd(buf, 1) binds to the indexed
	 * form. A boxed Boolean or Integer argument is unboxed and follows the same rule.
	 */
	public static native int ConfInviteTerCmd(StringBuffer s_TerInfoList, boolean b_IsPoll);
	public static native int ConfInviteTerCmd(StringBuffer s_TerInfoList, boolean b_IsPoll, int dwSerIdx);
	public static native int ConfGetConfMtMemberCnt();
	public static native int ConfGetConfMtMemberCnt(int dwSerIdx);
	/**
	 * Unlike ConfGetConfList, the buffer comes first and the offset and count follow it. Both are
	 * ints, so swapping them still compiles and reaches native code unchecked: asking for offset 0
	 * with count 20 becomes offset 20 with count 0.
	 */
	public static native int ConfGetConfMtMember(StringBuffer s_TerDetialInfo, int ui32_Offset, int ui32_Count);
	public static native int ConfGetConfMtMember(StringBuffer s_TerDetialInfo, int ui32_Offset, int ui32_Count, int dwSerIdx);
	
	public static native int ConfGetCurCallState(StringBuffer s_CallState);
	public static native int ConfGetCurCallState(StringBuffer s_CallState, int dwSerIdx);
	public static native int ModifyVmpShowAliasCmd(boolean bShow);
	public static native int ModifyVmpShowAliasCmd(boolean bShow, int dwSerIdx);
	
	public static native int ConfGetVideoSeeingReq();
	public static native int ConfGetVideoSeeingReq(int dwSerIdx);
	public static native int ConfGetSeenMt(StringBuffer s_TerId);
	public static native int ConfGetSeenMt(StringBuffer s_TerId, int dwSerIdx);
	public static native int ConfGetVideoSrcMt(StringBuffer s_TerId);
	public static native int ConfGetVideoSrcMt(StringBuffer s_TerId, int dwSerIdx);
	public static native int ConfGetPeerVideoSrcReq();
	public static native int ConfGetPeerVideoSrcReq(int dwSerIdx);
	public static native int ConfGetPeerVideoSrc(StringBuffer s_SrcInfo);
	public static native int ConfGetPeerVideoSrc(StringBuffer s_SrcInfo, int dwSerIdx);
	public static native int ConfGetPeerVideoAliasReq();
	public static native int ConfGetPeerVideoAliasReq(int dwSerIdx);
	public static native int ConfGetPeerVideoAlias(StringBuffer s_SrcAlias);
	public static native int ConfGetPeerVideoAlias(StringBuffer s_SrcAlias, int dwSerIdx);
	public static native int GetCurPollMtReq();
	public static native int GetCurPollMtReq(int dwSerIdx);
	
	public static native int ConfGetPeerCapInfo(StringBuffer pstrCapNum);
	public static native int ConfGetPeerCapInfo(StringBuffer pstrCapNum, int dwSerIdx);
	public static native int ConfIsEncryptConfReq();
	public static native int ConfIsEncryptConfReq(int dwSerIdx);
	public static native boolean IsConfInPoll();
	public static native boolean IsConfInPoll(int dwSerIdx);
	
	public static native boolean IsConfChairSeeSpecTer();
	public static native boolean IsConfChairSeeSpecTer(int dwSerIdx);
	public static native int ConfSeeSpecTerCmd(StringBuffer s_TerID); 
	public static native int ConfSeeSpecTerCmd(StringBuffer s_TerID, int dwSerIdx);
	/**
	 * Two adjacent booleans, bOpen then bConnect. Swapping them compiles without any warning, and
	 * only their position tells native code which value is which.
	 */
	public static native int NotifyCsvVoiceState(StringBuffer szVoiceInfo, boolean bOpen,boolean bConnect);
	public static native int NotifyCsvVoiceState(StringBuffer szVoiceInfo, boolean bOpen,boolean bConnect, int dwSerIdx);
	
	public static native int ConfMakeCallCmd(StringBuffer s_TerInfoList, int e_PeerType,  int e_AppType);
	public static native int ConfMakeCallCmd(StringBuffer s_TerInfoList, int e_PeerType,  int e_AppType, int dwSerIdx);
	/**
	 * Both arguments are StringBuffer, so passing them in the wrong order compiles silently. The
	 * order native code expects is fixed by its implementation; this declaration only fixes the
	 * order of the parameters. ConfGetEntityInfoBaseId and the two data-conference calls below
	 * have the same two-buffer shape.
	 */
	public static native int LoginCsvCmd(StringBuffer s_CsvIp, StringBuffer s_CsvUserName);
	public static native int LoginCsvCmd(StringBuffer s_CsvIp, StringBuffer s_CsvUserName, int dwSerIdx);
	public static native int LogoutCsvCmd(StringBuffer s_CvsIp);
	public static native int LogoutCsvCmd(StringBuffer s_CvsIp, int dwSerIdx);
	public static native int NotifyCsvConfState(StringBuffer szConfInfo, boolean bIsRecv);
	public static native int NotifyCsvConfState(StringBuffer szConfInfo, boolean bIsRecv, int dwSerIdx);
	public static native int NotifyCsvShareState(StringBuffer szAliasInfo, boolean bIsSend);
	public static native int NotifyCsvShareState(StringBuffer szAliasInfo, boolean bIsSend, int dwSerIdx);
	public static native int NotifyCsvAddUsers(StringBuffer szConfE164, StringBuffer s_UsersInfo);
	public static native int NotifyCsvAddUsers(StringBuffer szConfE164, StringBuffer s_UsersInfo, int dwSerIdx);
	public static native int StackOnOff(boolean bOnOff, int emStkKind);
	public static native int StackOnOff(boolean bOnOff, int emStkKind, int dwSerIdx);
	
	public static native int MainVideoOff();
	public static native int MainVideoOff(int dwSerIdx);
	public static native int ConfGetCloseMainVidReq();
	public static native int ConfGetCloseMainVidReq(int dwSerIdx);
	public static native int ConfGetConfInfoCmd();
	public static native int ConfGetConfInfoCmd(int dwSerIdx);
	public static native int ConfSetConfNoDisturb(boolean b_IsNoDisturb);
	public static native int ConfSetConfNoDisturb(boolean b_IsNoDisturb, int dwSerIdx);

	public static native int GetSelfLabelReq();
	public static native int GetSelfLabelReq(int dwSerIdx);
	public static native int JoinAliConfCmd(StringBuffer strConfInfo);
	public static native int JoinAliConfCmd(StringBuffer strConfInfo, int dwSerIdx);
	public static native int GetAliTerDetailCmd(StringBuffer strTerInfo);
	public static native int GetAliTerDetailCmd(StringBuffer strTerInfo, int dwSerIdx);
	
	public static native int GetConfInfoReq();
	public static native int GetConfInfoReq(int dwSerIdx);
	public static native int GetCurAssSndVidStatus(StringBuffer pstrStatus);
	public static native int GetCurAssSndVidStatus(StringBuffer pstrStatus, int dwSerIdx);
	public static native int GetCurAssRcvVidStatus(StringBuffer pstrStatus);
	public static native int GetCurAssRcvVidStatus(StringBuffer pstrStatus, int dwSerIdx);
	public static native int GetConfVmpParam(StringBuffer pstrParam);
	public static native int GetConfVmpParam(StringBuffer pstrParam, int dwSerIdx);
	/**
	 * The identifier and the status are both StringBuffer, so the compiler cannot tell them apart.
	 * If the same buffer object is passed for both, native code reads from and writes to that one
	 * object.
	 */
	public static native int  ConfGetTerCurStatusById(StringBuffer str_TerId, StringBuffer str_TerStatus); 
	public static native int  ConfGetTerCurStatusById(StringBuffer str_TerId, StringBuffer str_TerStatus, int dwSerIdx);
	
	public static native int ConfGetEntityInfoBaseId(StringBuffer str_GK, StringBuffer str_EntityInfo);
	public static native int ConfGetEntityInfoBaseId(StringBuffer str_GK, StringBuffer str_EntityInfo, int dwSerIdx);
	public static native int GetCustomVmpParamReq();
	public static native int GetCustomVmpParamReq(int dwSerIdx);
	public static native int GetCustomVmpParam(StringBuffer pstrParam);
	public static native int GetCustomVmpParam(StringBuffer pstrParam, int dwSerIdx);
	public static native int ConfModifyConfTimeCmd(int dwNewDelayTime);
	public static native int ConfModifyConfTimeCmd(int dwNewDelayTime, int dwSerIdx);
	
	public static native int ConfAdHocCmd(StringBuffer strConfMix);
	public static native int ConfAdHocCmd(StringBuffer strConfMix, int dwSerIdx);
	public static native int ConfStopCustomMixCmd();
	public static native int ConfStopCustomMixCmd(int dwSerIdx);
	public static native int ConfSetConfDumb(boolean bIsDumb);
	public static native int ConfSetConfDumb(boolean bIsDumb, int dwSerIdx);
	public static native int ConfStartForceBroadcastCmd();
	public static native int ConfStartForceBroadcastCmd(int dwSerIdx);
	public static native int ConfStopForceBroadcastCmd();
	public static native int ConfStopForceBroadcastCmd(int dwSerIdx);
	
	public static native int GetSpareCloudRecordStateReq();
	public static native int GetSpareCloudRecordStateReq(int dwSerIdx);

	public static native int GetTerListStatusReq();	
	public static native int GetTerListStatusReq(int dwSerIdx);
	public static native boolean ConfIsEncryptConf(int dwServerId);
	public static native int ConfGetTerVidAliasCmd(StringBuffer strTerId);
	public static native int ConfGetTerVidAliasCmd(StringBuffer strTerId, int dwSerIdx);
	public static native int ConfGetConfLinkStateReq();
	public static native int ConfGetConfLinkStateReq(int dwSerIdx);
	
	public static native int ConfApplyChimeCmd();
	public static native int ConfApplyChimeCmd(int dwSerIdx);

	/**
	 * The two-int form of ConfGetConfListReq. Its first parameter is named emReqType, while the
	 * single-int form near the top names it e_ConfOpr, but binding depends only on argument count
	 * and type. A call with two ints lands here, and a call with one int lands on the form at the
	 * top.
	 */
	public static native int ConfGetConfListReq(int emReqType, int dwSerIdx);
	
	public static native int ConfGetAssRcvVidStatusReq();
	public static native int ConfGetAssRcvVidStatusReq(int dwSerIdx);
	public static native int ConfGetAssSndVidStatusReq();
	public static native int ConfGetAssSndVidStatusReq(int dwSerIdx);
	public static native int ConfDataConfCreatedNtfPeerCmd(StringBuffer strConfPwd, StringBuffer strDstAlias);
	public static native int ConfDataConfCreatedNtfPeerCmd(StringBuffer strConfPwd, StringBuffer strDstAlias, int dwSerIdx);
	public static native int ConfP2PJoinDataConfCmd(StringBuffer strConfPwd, StringBuffer strPeerId);
	public static native int ConfP2PJoinDataConfCmd(StringBuffer strConfPwd, StringBuffer strPeerId, int dwSerIdx);
	
	public static native int ConfSetAssStreamSendModCmd(int emStreamMod);
	public static native int ConfSetAssStreamSendModCmd(int emStreamMod, int dwSerIdx);
	/**
	 * The boolean comes before the buffer here, the opposite of ConfSetTerMuteCmd. The buffer is
	 * passed even when bIsSet is false; this declaration does not say what native code does with
	 * it in that case.
	 */
	public static native int ConfSetConfPwdCmd(boolean bIsSet, StringBuffer strConfPwd);
	public static native int ConfSetConfPwdCmd(boolean bIsSet, StringBuffer strConfPwd, int dwSerIdx);
	public static native boolean ConfIsChairSeeSpecTerAss();
	public static native boolean ConfIsChairSeeSpecTerAss(int dwSerIdx);
	public static native int ConfChairSpecTerSendAssCmd(StringBuffer strTerInfoList);
	public static native int ConfChairSpecTerSendAssCmd(StringBuffer strTerInfoList, int dwSerIdx);
	public static native int ConfGetConfDetailCmd(StringBuffer strConfMt);
	public static native int ConfGetConfDetailCmd(StringBuffer strConfMt, int dwSerIdx);
	
	public static native int ConfChairSpecTerSendAssParamReq();
	public static native int ConfChairSpecTerSendAssParamReq(int dwSerIdx);
	/**
	 * This group of calls shares no Java state, so nothing here records whether a call is in
	 * progress. The order in which the make, accept, reject and hang-up calls happen is left to
	 * the caller and to native code.
	 */
	public static native int FxoMakeCallCmd(StringBuffer s_GWInfo);
	public static native int FxoMakeCallCmd(StringBuffer s_GWInfo, int dwSerIdx);
	public static native int FxoRejectCmd();
	public static native int FxoRejectCmd(int dwSerIdx);
	public static native int FxoAcceptCmd();
	public static native int FxoAcceptCmd(int dwSerIdx);
	public static native int FxoHangupCmd();
	public static native int FxoHangupCmd(int dwSerIdx);

	public static native int ConfChairSpecSpeakerCmd(StringBuffer s_TerInfo);
	public static native int ConfChairSpecSpeakerCmd(StringBuffer s_TerInfo, int dwSerIdx);
	/**
	 * Has the same parameter list as ConfMakeCallCmd above, so the name alone picks which native
	 * function runs. Both take the peer and app selectors as bare ints with no Java-side check.
	 */
	public static native int ConfMakeCallByTypeCmd(StringBuffer s_TerInfoList, int e_PeerType,  int e_AppType);
	public static native int ConfMakeCallByTypeCmd(StringBuffer s_TerInfoList, int e_PeerType,  int e_AppType, int dwSerIdx);
	public static native int ConfSeeSpecTerAss(StringBuffer s_TerID);
	public static native int ConfSeeSpecTerAss(StringBuffer s_TerID, int dwSerIdx);
	public static native int ConfGetViewTerParamReq();
	public static native int ConfGetViewTerParamReq(int dwSerIdx);
	public static native int ConfGetCurViewTerParam(StringBuffer s_CallParm);
	public static native int ConfGetCurViewTerParam(StringBuffer s_CallParm, int dwSerIdx);
	
	public static native int GetCurSimpConfInfo(StringBuffer str_ConfParam);
	public static native int GetCurSimpConfInfo(StringBuffer str_ConfParam, int dwSerIdx);
	public static native int ConfGetMixMemberListReq();
	public static native int ConfGetMixMemberListReq(int dwSerIdx);
	public static native int ConfGetMixParam(StringBuffer s_MixParam);
	public static native int ConfGetMixParam(StringBuffer s_MixParam, int dwSerIdx);
	public static native boolean IsConfInCustomVmp();
	public static native boolean IsConfInCustomVmp(int dwSerIdx);
	public static native boolean IsCustomMix();
	public static native boolean IsCustomMix(int dwSerIdx);
	
	public static native int ConfGetConfMtMemberStatusCnt();
	public static native int ConfGetConfMtMemberStatusCnt(int dwSerIdx);
	/**
	 * A paged read whose first argument is named dwStartId rather than an offset. Paired with the
	 * count call above, reading 30 entries 10 at a time makes four native calls in total, and
	 * nothing in Java keeps the count and the pages consistent.
	 */
	public static native int ConfGetConfMtMemberStatus(int dwStartId, StringBuffer str_ConfMtStatusList, int dwCount);
	public static native int ConfGetConfMtMemberStatus(int dwStartId, StringBuffer str_ConfMtStatusList, int dwCount, int dwSerIdx);
	
	/**
	 * Empty entry point: running the class with the java launcher returns at once. No native
	 * method is called on that path, so that run needs no native library.
	 */
	public static void main(String[] args){}


}
