package com.dallalix.vconf.sdk.amulet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dallalix.vconf.sdk.amulet";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "17.1.2";
  public static final String TIMESTAMP = "2021-11-10 14:00";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
