package com.dallalix.vconf.sdk.base.startup.bean.transfer;

/**
 * Why an MTC login failed (TMTLoginMtResult.emFailReason). Serialised by ordinal; the full native
 * list and order are not known from the tree, so this order is unverified.
 */
public enum EmMtcLoginFailReason {
    emMtcLoginFailNone,
    emMtcLoginFailUserNotExist,
    emMtcLoginFailPwdError,
    emMtcLoginFailExceedMaxLogin,
    emMtcLoginFailLocked
}
