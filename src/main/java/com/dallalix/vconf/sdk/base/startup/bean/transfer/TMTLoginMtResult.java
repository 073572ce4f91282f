/*
 * Public-field holder for a login outcome: three flags, two TMtcBaseInfo records, a failure reason
 * and four int counts, with no methods or checks.
 */
package com.dallalix.vconf.sdk.base.startup.bean.transfer;

public class TMTLoginMtResult {
    public boolean bLogin;
    public TMtcBaseInfo tLoginParam;
    public boolean bKickOther;
    public TMtcBaseInfo tKickee;
    public EmMtcLoginFailReason emFailReason;
    public boolean bNameExist;
    public int dwLoginTime;
    public int dwLoginErrCnt;
    public int dwMaxLoginCnt;
    public int dwMaxLockTime;
}
