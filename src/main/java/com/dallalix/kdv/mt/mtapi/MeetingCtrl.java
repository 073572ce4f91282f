/*
 * Declares the Java side of a set of native meeting, conference, room, template, notification and
 * recording requests, with no Java logic of its own. Every method is a static native, and every
 * declaration has a twin that differs only by a trailing int nTimeOut. The two twins bind to
 * separate native functions. Arguments go straight to native code as int identifiers or
 * StringBuffer objects, and the int result comes straight back to the caller. The class holds no
 * fields, so nothing in this Java code carries state from one call to the next.
 */
package com.dallalix.kdv.mt.mtapi;

/**
 * No static initializer appears here, so the native library holding these functions must already
 * be loaded into the JVM, through System.loadLibrary or System.load, before the first call.
 */
public class MeetingCtrl {
	/**
	 * Private, so code outside the class cannot create an instance, and all use goes through the
	 * static natives.
	 */
	private MeetingCtrl() {

	}
	
	/**
	 * The package, class, method name and parameter types together form the JNI symbol. Because
	 * these methods are overloaded, the symbol includes the signature, for example
	 * Java_com_dallalix_kdv_mt_mtapi_MeetingCtrl_MGCreateAliConfCmd__Ljava_lang_StringBuffer_2I for
	 * the (StringBuffer, int) form. Renaming, moving or retyping any of these gives
	 * UnsatisfiedLinkError on the first call.
	 */
	public static native int MGCreateAliConfCmd(StringBuffer sbLst, int nTimeOut);
	/**
	 * This form is its own native function, bound by the long name
	 * Java_com_dallalix_kdv_mt_mtapi_MeetingCtrl_MGCreateAliConfCmd__Ljava_lang_StringBuffer_2.
	 * Java does not forward it to the timeout form, so the native library has to provide both.
	 */
	public static native int MGCreateAliConfCmd(StringBuffer sbLst);
	/**
	 * Java performs no null check on sbLst before the call. Passing null hands the native function
	 * a null jobject, and what happens then depends entirely on that function.
	 */
	public static native int MGEndAliConfCmd(StringBuffer sbLst, int nTimeOut);
	public static native int MGEndAliConfCmd(StringBuffer sbLst);
	/**
	 * An int parameter mangles to I, so this form binds to
	 * Java_com_dallalix_kdv_mt_mtapi_MeetingCtrl_MGGetAPIVersionReq__II and the next to the same
	 * prefix ending in __I.
	 */
	public static native int MGGetAPIVersionReq(int nSerialId, int nTimeOut);
	public static native int MGGetAPIVersionReq(int nSerialId);
	/**
	 * Overloads can differ by parameter type as well as count: MGGetAPIVersionReq has int and
	 * StringBuffer forms, four natives in all. This one ends in __Ljava_lang_StringBuffer_2I, so a
	 * call with an int literal and a call with a buffer reach different native functions.
	 */
	public static native int MGGetAPIVersionReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGGetAPIVersionReq(StringBuffer sbLst);
	public static native int MGGetConfNameVerifyReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGGetConfNameVerifyReq(StringBuffer sbLst);
	public static native int MGGetShareConfLinkReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGGetShareConfLinkReq(StringBuffer sbLst);
	public static native int MGRestAddMeetingReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestAddMeetingReq(StringBuffer sbLst);
	public static native int MGRestAddPersonalTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestAddPersonalTemplateReq(StringBuffer sbLst);
	public static native int MGRestAddPublicTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestAddPublicTemplateReq(StringBuffer sbLst);
	public static native int MGRestAppClearAllMeetingNotifyReq(int nTimeOut);
	/**
	 * A form with no parameters still gets the long-name suffix, which is two underscores with
	 * nothing after them:
	 * Java_com_dallalix_kdv_mt_mtapi_MeetingCtrl_MGRestAppClearAllMeetingNotifyReq__.
	 */
	public static native int MGRestAppClearAllMeetingNotifyReq();
	/**
	 * StringBuffer is mutable and passed by reference, so the native side receives the caller's
	 * own object. Any change made there is visible to the caller after return, and reusing one
	 * buffer across calls carries its contents along.
	 */
	public static native int MGRestAppClearNotifyReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestAppClearNotifyReq(StringBuffer sbLst);
	public static native int MGRestAppGetAllNotifyReq(int nTimeOut);
	public static native int MGRestAppGetAllNotifyReq();
	public static native int MGRestCreateCommonTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestCreateCommonTemplateReq(StringBuffer sbLst);
	public static native int MGRestCreateConferenceReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestCreateConferenceReq(StringBuffer sbLst);
	public static native int MGRestCreateMeetingNotifyReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestCreateMeetingNotifyReq(StringBuffer sbLst);
	public static native int MGRestCreatePersonalTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestCreatePersonalTemplateReq(StringBuffer sbLst);
	/**
	 * nTemplateId and nTimeOut are both int, so swapping them still compiles.
	 * MGRestDelPersonalTemplateReq(7, 3000) passes 7 as the first jint and 3000 as the second, and
	 * the native side reads them in that order.
	 */
	public static native int MGRestDelPersonalTemplateReq(int nTemplateId, int nTimeOut);
	public static native int MGRestDelPersonalTemplateReq(int nTemplateId);
	public static native int MGRestDelPublicTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestDelPublicTemplateReq(StringBuffer sbLst);
	public static native int MGRestDeleteBookedRoomReq(int nConfId, int nTimeOut);
	public static native int MGRestDeleteBookedRoomReq(int nConfId);
	public static native int MGRestDeleteCommonTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestDeleteCommonTemplateReq(StringBuffer sbLst);
	public static native int MGRestDeleteMeetingReq(int nMceeId, int nTimeOut);
	public static native int MGRestDeleteMeetingReq(int nMceeId);
	/**
	 * MGRestDeletePersonalTemplateReq takes a StringBuffer while MGRestDelPersonalTemplateReq
	 * above takes an int id. They are unrelated natives with separate symbols, not overloads of
	 * each other.
	 */
	public static native int MGRestDeletePersonalTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestDeletePersonalTemplateReq(StringBuffer sbLst);
	public static native int MGRestEndMeetingReq(int nMceeId, int nTimeOut);
	public static native int MGRestEndMeetingReq(int nMceeId);
	public static native int MGRestGetBookConferenceInfoByIDReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetBookConferenceInfoByIDReq(StringBuffer sbLst);
	public static native int MGRestGetBookConferenceListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetBookConferenceListReq(StringBuffer sbLst);
	public static native int MGRestGetBookingInfoReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetBookingInfoReq(StringBuffer sbLst);
	public static native int MGRestGetCommonTemplateByIDReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetCommonTemplateByIDReq(StringBuffer sbLst);
	public static native int MGRestGetCommonTemplateListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetCommonTemplateListReq(StringBuffer sbLst);
	public static native int MGRestGetConfTerminalListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetConfTerminalListReq(StringBuffer sbLst);
	public static native int MGRestGetConferenceListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetConferenceListReq(StringBuffer sbLst);
	public static native int MGRestGetInstantConfInfoByIDReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetInstantConfInfoByIDReq(StringBuffer sbLst);
	public static native int MGRestGetInviteMembersOfPerTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetInviteMembersOfPerTemplateReq(StringBuffer sbLst);
	public static native int MGRestGetListNotifysByNTypeReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetListNotifysByNTypeReq(StringBuffer sbLst);
	public static native int MGRestGetMeetingDeadLineReq(int nTimeOut);
	public static native int MGRestGetMeetingDeadLineReq();
	/**
	 * nTimeOut is passed through as given. Nothing in Java rejects zero or negative values, so
	 * their meaning is set only by the native function.
	 */
	public static native int MGRestGetMeetingInfoReq(int nMeetingId, int nTimeOut);
	public static native int MGRestGetMeetingInfoReq(int nMeetingId);
	public static native int MGRestGetMeetingListOfPersonReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetMeetingListOfPersonReq(StringBuffer sbLst);
	public static native int MGRestGetMeetingListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetMeetingListReq(StringBuffer sbLst);
	public static native int MGRestGetMixInfoOfPerTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetMixInfoOfPerTemplateReq(StringBuffer sbLst);
	public static native int MGRestGetNormalRoomsReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetNormalRoomsReq(StringBuffer sbLst);
	public static native int MGRestGetNotifyByIdReq(int nNotifyId, int nTimeOut);
	public static native int MGRestGetNotifyByIdReq(int nNotifyId);
	public static native int MGRestGetPerTemplateByIDReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPerTemplateByIDReq(StringBuffer sbLst);
	public static native int MGRestGetPersonalTemplateByIDReq(int nTemplateId, int nTimeOut);
	public static native int MGRestGetPersonalTemplateByIDReq(int nTemplateId);
	public static native int MGRestGetPersonalTemplateListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPersonalTemplateListReq(StringBuffer sbLst);
	/**
	 * This name differs from MGRestGetPersonalTemplateListReq above by one letter. The JNI symbol
	 * copies the name letter for letter, so each needs its own native function, and a one-letter
	 * edit breaks the link.
	 */
	public static native int MGRestGetPersonalTemplatesListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPersonalTemplatesListReq(StringBuffer sbLst);
	public static native int MGRestGetPlatformAccountTokenReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPlatformAccountTokenReq(StringBuffer sbLst);
	public static native int MGRestGetPollInfoOfPerTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPollInfoOfPerTemplateReq(StringBuffer sbLst);
	public static native int MGRestGetPublicTemplateByIDReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPublicTemplateByIDReq(StringBuffer sbLst);
	public static native int MGRestGetPublicTemplateListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetPublicTemplateListReq(StringBuffer sbLst);
	public static native int MGRestGetRecommendedVirtualRoomReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetRecommendedVirtualRoomReq(StringBuffer sbLst);
	public static native int MGRestGetRecordListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetRecordListReq(StringBuffer sbLst);
	/**
	 * With two StringBuffer parameters the descriptor repeats, giving
	 * ..._MGRestGetRecordStateReq__Ljava_lang_StringBuffer_2Ljava_lang_StringBuffer_2I. sbRoomId
	 * comes first and sbLst second, and if the caller passes one buffer for both, the native side
	 * sees the same object twice.
	 */
	public static native int MGRestGetRecordStateReq(StringBuffer sbRoomId, StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetRecordStateReq(StringBuffer sbRoomId, StringBuffer sbLst);
	public static native int MGRestGetRegularReq(int nSerialId, int nTimeOut);
	public static native int MGRestGetRegularReq(int nSerialId);
	public static native int MGRestGetRoomInfoReq(int nRoomId, int nTimeOut);
	public static native int MGRestGetRoomInfoReq(int nRoomId);
	public static native int MGRestGetRoomListByNameReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetRoomListByNameReq(StringBuffer sbLst);
	public static native int MGRestGetSimplePerTemplateByIDReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetSimplePerTemplateByIDReq(StringBuffer sbLst);
	public static native int MGRestGetTemplateInfoReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetTemplateInfoReq(StringBuffer sbLst);
	public static native int MGRestGetTemplateListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetTemplateListReq(StringBuffer sbLst);
	public static native int MGRestGetVConfDetailInfoReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetVConfDetailInfoReq(StringBuffer sbLst);
	public static native int MGRestGetVConfListReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetVConfListReq(StringBuffer sbLst);
	/**
	 * The only parameter is nTimeOut, so this binds to ..._MGRestGetVConfResourceReq__I and its
	 * twin below to the name ending in two bare underscores.
	 */
	public static native int MGRestGetVConfResourceReq(int nTimeOut);
	public static native int MGRestGetVConfResourceReq();
	public static native int MGRestGetVIPInfoOfPerTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetVIPInfoOfPerTemplateReq(StringBuffer sbLst);
	public static native int MGRestGetVMPInfoOfPerTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestGetVMPInfoOfPerTemplateReq(StringBuffer sbLst);
	public static native int MGRestIfExistLockByFormkeyReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestIfExistLockByFormkeyReq(StringBuffer sbLst);
	public static native int MGRestLockMeetingRoomsReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestLockMeetingRoomsReq(StringBuffer sbLst);
	public static native int MGRestLockRoomReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestLockRoomReq(StringBuffer sbLst);
	public static native int MGRestMeetingFeedReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestMeetingFeedReq(StringBuffer sbLst);
	public static native int MGRestMeetingRegularFeedReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestMeetingRegularFeedReq(StringBuffer sbLst);
	public static native int MGRestMeetingUnlockReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestMeetingUnlockReq(StringBuffer sbLst);
	public static native int MGRestModifyCommonTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestModifyCommonTemplateReq(StringBuffer sbLst);
	public static native int MGRestModifyMeetingReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestModifyMeetingReq(StringBuffer sbLst);
	public static native int MGRestModifyPersonalTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestModifyPersonalTemplateReq(StringBuffer sbLst);
	public static native int MGRestModifyRecordStateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestModifyRecordStateReq(StringBuffer sbLst);
	public static native int MGRestQueryFreeRoomsReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestQueryFreeRoomsReq(StringBuffer sbLst);
	public static native int MGRestQueryMeetingRegionsReq(int nTimeOut);
	public static native int MGRestQueryMeetingRegionsReq();
	public static native int MGRestQueryRoomsReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestQueryRoomsReq(StringBuffer sbLst);
	/**
	 * MGRestStartMeetingNowReq and MGRestStartMeetingReq share the (int, int) signature and differ
	 * only in name. A call picks its native function by name alone, and the compiler cannot catch
	 * one used in place of the other.
	 */
	public static native int MGRestStartMeetingNowReq(int nSerialId, int nTimeOut);
	public static native int MGRestStartMeetingNowReq(int nSerialId);
	public static native int MGRestStartMeetingReq(int nSerialId, int nTimeOut);
	public static native int MGRestStartMeetingReq(int nSerialId);
	public static native int MGRestStartRecordReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestStartRecordReq(StringBuffer sbLst);
	public static native int MGRestStopConferenceReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestStopConferenceReq(StringBuffer sbLst);
	public static native int MGRestStopRecordReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestStopRecordReq(StringBuffer sbLst);
	public static native int MGRestUpdatePersonalTemplateReq(StringBuffer sbLst, int nTimeOut);
	public static native int MGRestUpdatePersonalTemplateReq(StringBuffer sbLst);
	public static native int MGRestUpdatePublicTemplateReq(StringBuffer sbLst, int nTimeOut);
	/**
	 * The return type is not part of the JNI symbol. Changing int here to another type would still
	 * link but would no longer match the C return type of the native function.
	 */
	public static native int MGRestUpdatePublicTemplateReq(StringBuffer sbLst);

	public static void main(String[] args) {

	}

}
