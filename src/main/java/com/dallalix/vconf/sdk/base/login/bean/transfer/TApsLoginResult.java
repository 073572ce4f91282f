/*
 * Pairs an APS login error code (MainParam) with platform information (AssParam) in one login
 * result.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

import com.dallalix.vconf.sdk.common.type.transfer.TMtApsLoginErrcode;
import com.dallalix.vconf.sdk.common.type.transfer.TPlatformInfo;

public class TApsLoginResult {
    public TMtApsLoginErrcode MainParam;
    public TPlatformInfo AssParam;
}
