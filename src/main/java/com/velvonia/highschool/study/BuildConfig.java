package com.velvonia.highschool.study;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.velvonia.highschool.study";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.11.1";
  public static final int VERSION_CODE = 53;
}
