/*
 * Carries one terminal account's profile as public fields: credentials, contact numbers, seat,
 * brief, position, name, management address, email, gender and an add-or-edit flag.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

/**
 * 终端账号管理BEAN
 */
public class TMTAccountManagerSystem {
    public String achusername;//!< 用户名
    public String achpassword;//!< 密码
    public String achmobileNum;  //<! 手机号码
    public String achextNum;     //<! 分机号
    public String achseat;       //<!座位号
    public String achbrief;      //<! 简介
    public String achposition;   //<! 职位
    public String achName;    //! 姓名
    public String achAPIAddr;    //！ 网络管理地址
    public String achEmail; //!Email
    public boolean bMale;    //!< 用户性别
    public boolean bIsAdding; //!用户添加或编辑的标志
    public int    dwContextId;

    public int   dwBitMask;
   /**
    * Sets every string field to empty so that none starts as null, then stores the given user
    * name. A null username leaves achusername null. dwContextId and dwBitMask stay 0 and both
    * flags stay false.
    */
   public TMTAccountManagerSystem(String username){
       achusername = "";
       achpassword = "";
       achmobileNum = "";
       achextNum = "";
       achseat = "";
       achbrief = "";
       achposition = "";
       achName = "";
       achAPIAddr = "";
       achEmail = "";
       this.achusername = username;
   }
}
