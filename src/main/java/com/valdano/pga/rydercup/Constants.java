/*
 * Holds shared keys, labels and request codes used across the app.
 */
package com.valdano.pga.rydercup;

public final class Constants {

    private Constants() {
        // no instances
    }

    public static class RestrictedPermissions {
        public static final int GPS_PERMISSION = 0;
        public static final int CAMERA_PERMISSION = 1;
    }

    public static final String BUNDLE_IMAGE_PATH = "imagePath";

    public static final String TEAMS_TYPE_COMPARE = "Compare";
    /**
     * Both team labels are read from string resources while the class is initialized, so Constants
     * must first be used after BaseApplication.onCreate has stored the context.
     */
    public static final String TEAMS_TYPE_USA =
            BaseApplication.getContext().getString(R.string.team_usa);
    public static final String TEAMS_TYPE_EUROPE =
            BaseApplication.getContext().getString(R.string.team_europe);

    public static final String MORE_MENU_ITEM_PLATFORM = "android";
}
