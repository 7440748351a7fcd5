package com.selretix.app.client;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selretix.zmt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AppFreeTrade";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "自贸通 1.1";
  public static final String fileUrl = "http://203.0.113.18:10103";
  public static final boolean LOG_DEBUG = false;
  public static final String hostUrl = "http://www.appserver.example:10103";
}
