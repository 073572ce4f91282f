/*
 * Wraps a single EmMeetingType in a public field named basetype.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmMeetingType;

public class TSeatChanged {
    public EmMeetingType basetype;
}
