package com.dallalix.vconf.sdk.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.dallalix.vconf.sdk.base";

    public static final int MODULEID = 1000;
    public static final String MODULE_NAME = "base";
    public static final String VERSION = "10.3.8.4";
    public static final String TIMESTAMP = "2022-12-19 10:24";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
