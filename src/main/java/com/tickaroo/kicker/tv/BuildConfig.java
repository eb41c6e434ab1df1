package com.tickaroo.kicker.tv;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tickaroo.kicker.tv";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 25;
    public static final String VERSION_NAME = "1.2.3";
    // Field from build type: release
    public static final boolean CRASHLYTICS_ENABLED = true;
}
