package com.selrano.descarga;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "qa";
  public static final String FLAVOR = "qa";
  public static final String LIBRARY_PACKAGE_NAME = "com.selrano.descarga";
}
