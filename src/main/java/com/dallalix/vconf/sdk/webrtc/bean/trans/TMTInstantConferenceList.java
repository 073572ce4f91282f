package com.dallalix.vconf.sdk.webrtc.bean.trans;

import java.util.List;

/**
 * Nothing ties dwCount to atInstantConf's size, and the list may be null.
 */
public class TMTInstantConferenceList {
    public int dwTotal;
    public int dwCount;
    public List<TMTInstantConfElement> atInstantConf;
}
