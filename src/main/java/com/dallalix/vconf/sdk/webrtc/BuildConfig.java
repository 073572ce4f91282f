package com.dallalix.vconf.sdk.webrtc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dallalix.vconf.sdk.webrtc";
  public static final String BUILD_TYPE = "release";
  public static final int MODULEID = 4000;
  public static final String VERSION = "30.0.36";

  public static final String TIMESTAMP = "2021-11-25 10:57";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
