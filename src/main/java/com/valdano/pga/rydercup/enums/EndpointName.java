/*
 * Lists the remote endpoints, each tied to the key it has in the config. toString returns that
 * key, so a constant can be used directly where a config key string is expected.
 */
package com.valdano.pga.rydercup.enums;

/**
 * Endpoint name -- this corresponds with the config value.
 */
public enum EndpointName {

    CONFIG("config"),
    NEWS("news"),
    VIDEOS("videos"),
    MEDIA("media"),
    CONTENT("content"),
    /**
     * Keys need not match constant names; for example GALLERIES uses photo-galleries and LIVE uses
     * live-video.
     */
    GALLERIES("photo-galleries"),
    PHOTOS("photos"),
    LIVE("live-video"),
    COURSE("course"),
    BREAKING_NEWS("breakingnews"),
    DFP_CONFIG("dfpconfig"),
    HOLE_DATA("hole-data"),
    SCORING("scoring"),
    MATCHES("matches"),
    COUNTRYCODES("countrycodes"),
    HOMESCREEN("homescreen"),
    INDIVIDUAL_POINTS("individual-points"),
    TEAMS("teams"),
    MINUTE_BY_MINUTE("minutebyminute"),
    WEATHER("weather"),
    REGION("region"),
    MORE_MENU("more"),
    LEADERBOARD("leaderboard"),
    PLAYOFF("playoff"),
    FILTERS("filters");

    private String configKey;

    EndpointName(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigKey() {
        return configKey;
    }

    @Override
    public String toString() {
        return configKey;
    }
}
