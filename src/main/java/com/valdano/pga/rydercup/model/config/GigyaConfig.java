/*
 * Holds registration settings read from JSON, an enable flag plus screen set, start screen and cid
 * strings, exposed both as public fields and through getters.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GigyaConfig {

    @SerializedName("registration_enabled")
    public boolean registrationEnabled = true;

    @SerializedName("screen_set_value")
    public String screenSet;

    @SerializedName("start_screen_value")
    public String startScreen;

    @SerializedName("cid_value")
    public String cid;

    public boolean isRegistrationEnabled() {
        return registrationEnabled;
    }

    public String getScreenSet() {
        return screenSet;
    }

    public String getStartScreen() {
        return startScreen;
    }

    public String getCid() {
        return cid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof admits subclasses; Objects.hash boxes the flag together with the three
        // strings, so null strings hash as 0 and equal instances hash alike.
        if (!(o instanceof GigyaConfig)) return false;
        GigyaConfig that = (GigyaConfig) o;
        return registrationEnabled == that.registrationEnabled &&
                Objects.equals(screenSet, that.screenSet) &&
                Objects.equals(startScreen, that.startScreen) &&
                Objects.equals(cid, that.cid);
    }

    @Override
    public int hashCode() {

        return Objects.hash(registrationEnabled, screenSet, startScreen, cid);
    }
}
