// Stand-in for the Urban Airship SDK (not served): the take-off settings, kept in memory only.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String appKey, appSecret, site, notificationChannel;
    public final boolean inProduction;
    public final String[] urlAllowList;
    public final int notificationAccentColor, notificationIcon, notificationLargeIcon, developmentLogLevel, productionLogLevel;

    private AirshipConfigOptions(Builder b) {
        appKey = b.appKey; appSecret = b.appSecret; site = b.site; notificationChannel = b.notificationChannel;
        inProduction = b.inProduction; urlAllowList = b.urlAllowList;
        notificationAccentColor = b.notificationAccentColor; notificationIcon = b.notificationIcon;
        notificationLargeIcon = b.notificationLargeIcon;
        developmentLogLevel = b.developmentLogLevel; productionLogLevel = b.productionLogLevel;
    }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String appKey, appSecret, site = "US", notificationChannel;
        private boolean inProduction;
        private String[] urlAllowList = new String[0];
        private int notificationAccentColor, notificationIcon, notificationLargeIcon, developmentLogLevel = 3, productionLogLevel = 6;

        public Builder setAppKey(String v) { appKey = v; return this; }
        public Builder setAppSecret(String v) { appSecret = v; return this; }
        public Builder setSite(String v) { site = v; return this; }
        public Builder setInProduction(boolean v) { inProduction = v; return this; }
        public Builder setUrlAllowList(String[] v) { urlAllowList = v.clone(); return this; }
        public Builder setNotificationAccentColor(int v) { notificationAccentColor = v; return this; }
        public Builder setNotificationIcon(int v) { notificationIcon = v; return this; }
        public Builder setNotificationLargeIcon(int v) { notificationLargeIcon = v; return this; }
        public Builder setNotificationChannel(String v) { notificationChannel = v; return this; }
        public Builder setDevelopmentLogLevel(int v) { developmentLogLevel = v; return this; }
        public Builder setProductionLogLevel(int v) { productionLogLevel = v; return this; }
        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }
}
