package com.lanterel.acresquare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanterel.acresquare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acerSquare";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.15";
  public static final String GA_TRACKING_ID = "YOUR_GA_TRACKING_ID";
  public static final boolean IS_DEV = false;
  public static final boolean IS_PRODUCTION = true;
  public static final String SQL_CIPHER_LICENSE = "YOUR_SQL_CIPHER_LICENSE";
  public static final int DATABASE_VERSION = 5;
  public static final String DB_PASSWORD = "YOUR_DB_PASSWORD";
  public static final String GCM_PROJECT_ID = "YOUR_GCM_PROJECT_ID";
  public static final String YOUTUBE_DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";
}
