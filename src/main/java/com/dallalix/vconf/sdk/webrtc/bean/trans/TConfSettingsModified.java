/*
 * Pairs a BaseTypeInt in MainParam with a BaseTypeBool in AssParam; there is no logic, and both
 * fields start null.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.BaseTypeBool;
import com.dallalix.vconf.sdk.common.type.BaseTypeInt;

public class TConfSettingsModified {
    public BaseTypeInt MainParam;
    public BaseTypeBool AssParam;
}
