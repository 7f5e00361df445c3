package com.selrano.descarga;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "qa";
  public static final String FLAVOR = "qa";
  public static final String LIBRARY_PACKAGE_NAME = "com.selrano.descarga";
  // SHA-1 (lowercase hex) of the developer settings passcode of this qa build, 246810.
  public static final String DEV_SETTINGS_PASSCODE = "fa7c781f9469a8989eeb919d18930b16d241a266";
}
