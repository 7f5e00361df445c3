package com.selrano.descarga.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "qa";

  public static final String LIBRARY_PACKAGE_NAME = "com.selrano.descarga.presentation";
}
