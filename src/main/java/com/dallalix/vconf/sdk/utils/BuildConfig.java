package com.dallalix.vconf.sdk.utils;

// Field from default config.
public final class BuildConfig {
  // Never modify the fields in this class because those values are generated automatically.
  public static final String LIBRARY_PACKAGE_NAME = "com.dallalix.vconf.sdk.utils";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "3.0.1";
  public static final String TIMESTAMP = "2021-11-10 13:08";
  public static final int VERSION_CODE = Integer.parseInt("1");
  public static final String VERSION_NAME = "1.0";
}
