package com.valdano.pga.rydercup;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valdano.pga.rydercup.us";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ryderUS";
    public static final int VERSION_CODE = 5040538;
    public static final String VERSION_NAME = "5.0.4";
    public static final int BUILD_NUMBER = 538;
    public static final boolean IS_CHAMP = false;
}
