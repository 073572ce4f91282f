/*
 * Holds the string keys and the integer call-type codes shared by the conference classes; the
 * three type codes run from 10000 to 10002.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

public interface ConfConstant {

    String CONF_TYPE_KEY = "ConfType";
    String CONF_FINISHED_LISTENER_KEY = "ConfFinishedListener";
    String INVITE_FUNCTION_KEY = "InviteFunction"; //邀请其他人入会功能

    interface ConfType {
        int MAKE_CALL = 10000;            //发起会议
        int JOIN_CONF = MAKE_CALL + 1;    //加入会议
        int BE_INVITED_CONF = MAKE_CALL + 2;     //被邀请入会
    }
}
