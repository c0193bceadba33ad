/*
 * Immutable ad-configuration value made of a domain, an integer network number, a profile and a
 * site section id, made Parcelable so it can be passed between Android components. The Parcel
 * constructor rebuilds it from what writeToParcel wrote, so both must keep the same field order
 * and types.
 */
package com.valdano.pga.rydercup.video.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FreewheelConfig implements Parcelable {
    public final String domain;
    public final int network;
    public final String profile;
    public final String siteSectionId;

    /**
     * The siteId argument is stored in siteSectionId.
     */
    public FreewheelConfig(String domain, int network, String profile, String siteId) {
        this.domain = domain;
        this.network = network;
        this.profile = profile;
        this.siteSectionId = siteId;
    }

    protected FreewheelConfig(Parcel in) {
        domain = in.readString();
        // network is read with readInt to match writeInt; mixing int and string reads here would
        // misalign every later field.
        network = in.readInt();
        profile = in.readString();
        siteSectionId = in.readString();
    }

    public static final Creator<FreewheelConfig> CREATOR = new Creator<FreewheelConfig>() {
        @Override
        public FreewheelConfig createFromParcel(Parcel in) {
            return new FreewheelConfig(in);
        }

        @Override
        public FreewheelConfig[] newArray(int size) {
            return new FreewheelConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeInt(network);
        dest.writeString(profile);
        dest.writeString(siteSectionId);
    }
}
