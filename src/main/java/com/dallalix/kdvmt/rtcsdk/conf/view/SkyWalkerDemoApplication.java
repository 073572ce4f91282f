/*
 * Holds eight process-wide String values in static fields, each with a plain getter and setter.
 * Any code in the process can write or read them. Each value is null until its setter is called,
 * and the last call to a setter wins.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

/**
 * Every member is static, so the values belong to the class and not to any instance. A new
 * instance would see the same values, and they last while the class stays loaded.
 */
public class SkyWalkerDemoApplication {
    private static String username;
    private static String sn;
    private static String isls;
    private static String type;
    private static String role;
    private static String userid;
    private static String xh;
    private static String et_conf_e164;

    public static String getEt_conf_e164() {
        return et_conf_e164;
    }

    public static void setEt_conf_e164(String et_conf_e164) {
        SkyWalkerDemoApplication.et_conf_e164 = et_conf_e164;
    }

    public static String getIsls() {
        return isls;
    }

    public static void setIsls(String isls) {
        SkyWalkerDemoApplication.isls = isls;
    }

    public static String getRole() {
        return role;
    }

    public static void setRole(String role) {
        SkyWalkerDemoApplication.role = role;
    }

    public static String getSn() {
        return sn;
    }

    public static void setSn(String sn) {
        SkyWalkerDemoApplication.sn = sn;
    }

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        SkyWalkerDemoApplication.type = type;
    }

    public static String getUserid() {
        return userid;
    }

    public static void setUserid(String userid) {
        SkyWalkerDemoApplication.userid = userid;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String username) {
        SkyWalkerDemoApplication.username = username;
    }

    public static String getXh() {
        return xh;
    }

    public static void setXh(String xh) {
        SkyWalkerDemoApplication.xh = xh;
    }
}
