/*
 * Holds a request to create a conference: name, duration, password, invited members' E164 numbers
 * and an optional type. The constructor never sets confType, so it stays null unless the field is
 * assigned afterwards.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

import java.util.List;

/**
 * 创建会议参数。confType may be left null: the create flow then picks one from the platform's API
 * level.
 */
public class CreateConfPara {
    public String confName;
    public int duration;//时长，分钟
    public String password;
    public List<String> memberE164s;
    public ConfType confType;

    public CreateConfPara(String confName, int duration, String password, List<String> memberE164s) {
        this.confName = confName;
        this.duration = duration;
        this.password = password;
        this.memberE164s = memberE164s;
    }

    @Override
    public String toString() {
        return "CreateConfPara{" +
                "confName='" + confName + '\'' +
                ", duration=" + duration +
                ", password='" + password + '\'' +
                ", memberE164s=" + memberE164s +
                ", confType=" + confType +
                '}';
    }
}
