package com.velvenia.neets;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.hanju.hanjtvc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "2.0.6";
  public static final int ENVIRONMENT = 3;
}
