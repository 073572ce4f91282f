/*
 * Static native bindings for a data-conferencing service: login and logout, creating, setting,
 * releasing, quitting and switching conferences, image and file transfer, operator rights,
 * membership, and whiteboard edits such as drawing, erasing, zooming, rotating, undo and redo.
 * There is no Java logic; each call hands its arguments to native code and returns that code's int
 * result. Every operation comes as a pair, the second adding a trailing int seq. A native library
 * providing these functions must be loaded before any call, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.dallalix.kdv.mt.mtapi;

public class DcsCtrl {
	private DcsCtrl() {
	}
	 
	public static native int DCSLogoutReq();
	public static native int DCSLogoutReq(int nSeq);

	/* 登录命令，该命令不获取权限直接登录(MCU) */
	public static native int LoginSrvReq(StringBuffer obj);
	/**
	 * As with every pair here, the seq overload is bound to its own native function, so if the
	 * library lacks either form, only that form fails when it is first called.
	 */
	public static native int LoginSrvReq(StringBuffer obj,int seq);
	
	/* 获取本地会议信息命令(MCU) */
	public static native int DCSGetConfInfoReq();
	public static native int DCSGetConfInfoReq(int seq);
	
	/* 设置会议信息命令，确认消息可知是何种操作结果(MCU) */
	public static native int DCSSetConfInfoReq(StringBuffer obj);
	/**
	 * Which setting is applied depends on the StringBuffer text; Java does not inspect it.
	 */
	public static native int DCSSetConfInfoReq(StringBuffer obj,int seq);
	
	/* 创建会议命令，第一时间返回服务器，第二时间返回具体会议信息(EV_DCS_CON_CFG_IND)，该过程不设置会议信息(MCU) */
	public static native int DCSCreateConfReq(StringBuffer obj);
	public static native int DCSCreateConfReq(StringBuffer obj,int seq);
	
	/* 释放会议命令，主持人才有权释放会议，第一时间返回服务器，第二时间各方都知道会议已释放(MCU) */
	public static native int DCSReleaseConfReq(StringBuffer obj);
	public static native int DCSReleaseConfReq(StringBuffer obj,int seq);
	
	/* 退出会议命令，与释放会议的区别在于，该命令其他成员无回应信息(MCU) */
	public static native int DCSQuitConfReq(StringBuffer obj, int index);
	public static native int DCSQuitConfReq(StringBuffer obj, int index,int seq);
	
	/* 获取会议地址命令(MCU) */
	public static native int DCSGetConfAddrReq(StringBuffer obj);
	public static native int DCSGetConfAddrReq(StringBuffer obj,int seq);

	/* 切换会议命令(MCU) */
	public static native int DCSSwitchReq(StringBuffer obj);
	public static native int DCSSwitchReq(StringBuffer obj,int seq);
	
	/* 上传图片命令，第一时间返回服务器，第二时间返回服务器及FTP地址(MT) */
	public static native int DCSUploadImageReq(StringBuffer obj);
	public static native int DCSUploadImageReq(StringBuffer obj,int seq);
	
	/* 下载图片命令，第一时间返回服务器，第二时间返回服务器及FTP地址(MT) */
	public static native int DCSDownloadImageReq(StringBuffer obj);
	public static native int DCSDownloadImageReq(StringBuffer obj,int seq);
	
	/* 上传文件命令，将所有打开的外设文件和数据文件上传到共享服务器(MCU) */
	public static native int DCSUploadFileCmd(StringBuffer obj, StringBuffer pbyBuf);
	public static native int DCSUploadFileCmd(StringBuffer obj, StringBuffer pbyBuf,int seq);
	
	/* 获取单个文件数据命令(MCU)*/
	public static native int DCSDownloadFileReq(StringBuffer obj, StringBuffer pbyBuf);
	public static native int DCSDownloadFileReq(StringBuffer obj, StringBuffer pbyBuf,int seq);
	
	/* 申请资料控制权 (EV_MCU_DCS_OPERATE指令通知)MCU*/
	public static native int DCSApplyOperReq(StringBuffer obj);
	public static native int DCSApplyOperReq(StringBuffer obj,int seq);
	
	/* 取消资料控制权 (EV_MCU_DCS_OPERATE指令通知)MCU*/
	public static native int DCSCancelOperReq(StringBuffer obj);
	public static native int DCSCancelOperReq(StringBuffer obj,int seq);
	
	/* 添加操作者(MCU)*/
	public static native int DCSAddOperatorReq(StringBuffer obj);
	public static native int DCSAddOperatorReq(StringBuffer obj,int seq);
	
	/* 删除操作者(MCU)*/
	public static native int DCSDelOperatorReq(StringBuffer obj);
	public static native int DCSDelOperatorReq(StringBuffer obj,int seq);
	
	/* 获取组织信息(EV_MCU_DCS_ADDMEMBER)(MCU)*/
	public static native int DCSGetUserListReq(StringBuffer obj);
	public static native int DCSGetUserListReq(StringBuffer obj,int seq);
	
	/* 设置MT地址到MCU上，登陆DCS前设置(MT)*/
	public static native int DCSJoinConfDomainReq(StringBuffer obj);
	public static native int DCSJoinConfDomainReq(StringBuffer obj,int seq);
	
	/**
	 * The methods from here on come in one-buffer and two-buffer forms; passing the wrong number
	 * of buffers fails to compile, but swapping obj and pbyBuf does not, because both are
	 * StringBuffer.
	 */
	public static native int DCSRejectOperatorCmd(StringBuffer obj);
	public static native int DCSRejectOperatorCmd(StringBuffer obj,int seq);
	
	/**
	 * Creating a board and deleting all boards take one buffer, while deleting or fetching a
	 * single board also needs pbyBuf.
	 */
	public static native int DCSNewWhiteBoardReq( StringBuffer obj);
	public static native int DCSNewWhiteBoardReq( StringBuffer obj,int seq);
	
	public static native int DCSDelWhiteBoardReq(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSDelWhiteBoardReq(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSDelAllWhiteBoardReq(StringBuffer obj);
	public static native int DCSDelAllWhiteBoardReq(StringBuffer obj,int seq);
	
	/**
	 * Like the other get calls, this returns only an int in Java; any board data it obtains is not
	 * part of that return value.
	 */
	public static native int DCSGetAllWhiteBoardReq(StringBuffer obj);
	public static native int DCSGetAllWhiteBoardReq(StringBuffer obj,int seq);
	
	public static native int DCSSendImgFileInfoCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSSendImgFileInfoCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSGetCurWhiteBoardReq(StringBuffer obj);
	public static native int DCSGetCurWhiteBoardReq(StringBuffer obj,int seq);
	
	public static native int DCSGetWhiteBoardReq(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSGetWhiteBoardReq(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	/**
	 * Each DCSOper...Cmd call from here sends one drawing or view action; all of them take the
	 * extra pbyBuf except clear screen and the two rotate calls.
	 */
	public static native int DCSOperInsertPicCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperInsertPicCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperAddSubPageInfoCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperAddSubPageInfoCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperPencilOperInfoCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperPencilOperInfoCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperColorPenOperInfoCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperColorPenOperInfoCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperEraseOperInfoCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperEraseOperInfoCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperReginEraseCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperReginEraseCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	/**
	 * Only the obj buffer is needed here; there is no pbyBuf for this action.
	 */
	public static native int DCSOperClearScreenCmd(StringBuffer obj);
	public static native int DCSOperClearScreenCmd(StringBuffer obj,int seq);
	
	public static native int DCSOperScrollScreenCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperScrollScreenCmd(StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperFullScreenCmd(StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperFullScreenCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperZoomInfoCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperZoomInfoCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperCircleOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperCircleOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperRectangleOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperRectangleOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperLineOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperLineOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperImageOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperImageOperInfoCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOper100ProportionScreenCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOper100ProportionScreenCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	/**
	 * The four PitchPic variants share the two-buffer signature and differ only in which native
	 * function they reach.
	 */
	public static native int DCSOperPitchPicDragCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperPitchPicDragCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperPitchPicRotateCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperPitchPicRotateCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperPitchPicZoomCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperPitchPicZoomCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperPitchPicDelCmd(  StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperPitchPicDelCmd(  StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperRotateLeftCmd(StringBuffer obj);
	public static native int DCSOperRotateLeftCmd(StringBuffer obj,int seq);
	
	public static native int DCSOperRotateRightCmd( StringBuffer obj);
	public static native int DCSOperRotateRightCmd( StringBuffer obj,int seq);
	
	/**
	 * Undo and redo take both buffers, unlike the one-buffer rotate calls just above.
	 */
	public static native int DCSOperUndoCmd( StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperUndoCmd( StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	public static native int DCSOperRedoCmd( StringBuffer obj,StringBuffer pbyBuf);
	public static native int DCSOperRedoCmd( StringBuffer obj,StringBuffer pbyBuf,int seq);
	
	/**
	 * On the Java side these differ from DCSAddOperatorReq and DCSDelOperatorReq only by native
	 * function name; all of them take a single buffer.
	 */
	public static native int DCSAddMemberReq( StringBuffer obj);
	public static native int DCSAddMemberReq( StringBuffer obj,int seq);
	
	public static native int DCSDelMemberReq( StringBuffer obj);
	public static native int DCSDelMemberReq( StringBuffer obj,int seq);
	
		
	
	public static void main(String[] args) {
			System.out.print("welcom study java!");
	}

}
