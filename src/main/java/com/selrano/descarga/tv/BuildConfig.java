package com.selrano.descarga.tv;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BUILD_TYPE = "qa";

  public static final String APPLICATION_ID = "com.selrano.prendetv.qa";

  public static final int VERSION_CODE = 7239;

  public static final String VERSION_NAME = "4.16.0_tv.qa";
}
