/*
 * Declares the Java side of native contact-directory requests: public groups, user domains with
 * their departments and users, third-party terminals, TV walls, the shared directory, company
 * departments, and account, password and portrait operations. Every method is a static native with
 * no Java body, so arguments go straight to native code and the int result comes straight back.
 * The class keeps no state and imposes no call order of its own. Each request name has an overload
 * ending in an int seqNum, alongside one or two shorter forms.
 */
package com.dallalix.kdv.mt.mtapi;

/**
 * Has no fields and no static initializer, so it loads no library itself; any of these calls
 * throws UnsatisfiedLinkError unless a library supplying the matching JNI symbols was loaded
 * earlier in the process.
 */
public class RmtContactCtrl {
    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private RmtContactCtrl() {
    }

    static public void main(String[] args) {
    }

    // 查询公共组用户
    public static native int RestGetPublicGroupUserReq();
    /**
     * Overloaded natives bind in JNI by name plus argument signature, so the seqNum form and the
     * no-argument form map to separate native symbols; seqNum is handed over unchanged.
     */
    public static native int RestGetPublicGroupUserReq(int seqNum);

    // 查询公共组
    public static native int RestGetPublicGroupReq();
    public static native int RestGetPublicGroupReq(int seqNum);

    // 查询用户域下的组织
    public static native int RestGetUserDomainDepartmentsReq(StringBuffer strContent);
    /**
     * The caller's StringBuffer reference itself is passed to native code, so whatever it holds at
     * call time is the request content.
     */
    public static native int RestGetUserDomainDepartmentsReq(StringBuffer strContent, int seqNum);

    // 查询公共组版本
    public static native int RestGetPublicGroupVersionReq();
    public static native int RestGetPublicGroupVersionReq(int seqNum);

    // 查询所有第三方终端
    public static native int GetAllThirdPartyTerminalsReq();
    public static native int GetAllThirdPartyTerminalsReq(int seqNum);

    // 查询用户域下所有用户
    public static native int RestGetAllUserDomainUserReq(StringBuffer strContent);
    public static native int RestGetAllUserDomainUserReq(StringBuffer strContent, int seqNum);

    // 查询用户组
    public static native int RestGetGroupReq();
    public static native int RestGetGroupReq(int seqNum);

    // 获取指定组下所有终端
    public static native int GetThirdPartyTerminalsInGroupReq(int nGroupId);
    /**
     * nGroupId is passed through without any range check, so zero or negative ids reach native
     * code as they are.
     */
    public static native int GetThirdPartyTerminalsInGroupReq(int nGroupId, int seqNum);

    // 查询所有第三方组
    public static native int GetThirdPartyTerminalGroupsReq();
    public static native int GetThirdPartyTerminalGroupsReq(int seqNum);

    // 查询所有电视墙
    public static native int GetAllMonitorsReq();
    public static native int GetAllMonitorsReq(int seqNum);

    // 查询所有电视墙组
    public static native int GetMonitorGroupReq();
    public static native int GetMonitorGroupReq(int seqNum);

    // 查询组内的所有电视墙
    public static native int GetMonitorsInGroupReq();
    public static native int GetMonitorsInGroupReq(int seqNum);

    // 设置头像路径
    public static native int SetPortraitPathCmd(StringBuffer szPortarit);
    public static native int SetPortraitPathCmd(StringBuffer szPortarit, int seqNum);

    // 查询电视墙组版本
    public static native int GetMonitorGroupVersionReq();
    public static native int GetMonitorGroupVersionReq(int seqNum);

    // 查询第三方终端系统版本
    public static native int GetThirdPartyTerminalSysVersionReq();
    public static native int GetThirdPartyTerminalSysVersionReq(int seqNum);

    // 查询共享目录
    public static native int GetSharedDirectoryReq();
    public static native int GetSharedDirectoryReq(int seqNum);

    // 查询共享目录版本
    public static native int GetSharedDirectoryVersionReq(int nVersion);
    /**
     * Unlike the other version queries here, this one takes the version number as an argument,
     * nVersion, ahead of the optional seqNum.
     */
    public static native int GetSharedDirectoryVersionReq(int nVersion, int seqNum);


    // 查询组织
    public static native int GetDepartmentCompanyReq();
    public static native int GetDepartmentCompanyReq(int seqNum);
    // 查询组织版本
    public static native int GetDepartmentVersionReq();
    public static native int GetDepartmentVersionReq(int seqNum);
    // 查询组织下用户
    public static native int GetDepartmentUserReq(int nDepartmentId);
    /**
     * nDepartmentId picks the department and, like the other ids here, is not validated in Java.
     */
    public static native int GetDepartmentUserReq(int nDepartmentId, int seqNum);
    // 查询所有组织
    public static native int GetDepartmentAllReq();
    public static native int GetDepartmentAllReq(int seqNum);
    // 查询公司员工数
    public static native int GetCompanyEmployeeCountReq();
    public static native int GetCompanyEmployeeCountReq(StringBuffer strContent);
    /**
     * The only request with three overloads: no argument, content only, and content plus seqNum,
     * so the seqNum form always carries content.
     */
    public static native int GetCompanyEmployeeCountReq(StringBuffer strContent, int seqNum);

    // 条件查询
    public static native int ConditionQueryReq(StringBuffer strContent);
    public static native int ConditionQueryReq(StringBuffer strContent, int seqNum);

    // 查询用户详细信息
    public static native int QueryUserInfoReq(StringBuffer strContent);
    public static native int QueryUserInfoReq(StringBuffer strContent, int seqNum);

    // 设置认证方式
    public static native int SetAuthModeReq(StringBuffer strContent);
    public static native int SetAuthModeReq(StringBuffer strContent, int seqNum);

    // 获取帐号信息
    public static native int GetAccountInfoReq(StringBuffer strContent);
    public static native int GetAccountInfoReq(StringBuffer strContent, int seqNum);

    // 更新帐号
    public static native int UpdateAccountInfoReq(StringBuffer strContent);
    public static native int UpdateAccountInfoReq(StringBuffer strContent, int seqNum);

    // 更改密码
    public static native int UpdatePasswordReq(StringBuffer strContent);
    public static native int UpdatePasswordReq(StringBuffer strContent, int seqNum);

    // 查询用户域
    public static native int RestGetUserDomainReq();
    public static native int RestGetUserDomainReq(int seqNum);

    // 查询组内所有组织的用户数
    public static native int RestGetGroupAllDepartmentUserCountReq();
    public static native int RestGetGroupAllDepartmentUserCountReq(int seqNum);

    // 更新用户信息摘要
    public static native int UpdateUserBriefReq(StringBuffer strContent);
    public static native int UpdateUserBriefReq(StringBuffer strContent, int seqNum);

    // 通过邮件找回密码
    public static native int PassWordByMailReq(StringBuffer strContent);
    public static native int PassWordByMailReq(StringBuffer strContent, int seqNum);

    // 获取用户头像
    public static native int GetUserPortraitReq(StringBuffer strContent);
    public static native int GetUserPortraitReq(StringBuffer strContent, int seqNum);

    // 修改用户头像
    public static native int MotifyUserPortraitReq(StringBuffer strContent);
    public static native int MotifyUserPortraitReq(StringBuffer strContent, int seqNum);

    // 按字符串查询用户列表
    public static native int GetUserListByStrReq(StringBuffer strContent);
    public static native int GetUserListByStrReq(StringBuffer strContent, int seqNum);

    // 恢复用户头像
    public static native int ResumeUserPortraitReq(StringBuffer strContent);
    public static native int ResumeUserPortraitReq(StringBuffer strContent, int seqNum);

    // 分页获取用户域通讯录
    public static native int GetUserDomainAddressBookForPageReq(int nPageindex, int nPageCount);
    /**
     * nPageindex and nPageCount are forwarded as given, with no check here against a zero or
     * negative page size; seqNum comes last, after both paging values.
     */
    public static native int GetUserDomainAddressBookForPageReq(int nPageindex, int nPageCount,int seqNum);

}
