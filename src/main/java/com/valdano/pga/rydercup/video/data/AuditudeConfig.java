/*
 * Immutable holder of four ad-configuration strings (domain, media id, zone, target parameter)
 * that can travel inside a Parcel, for example in a Bundle or Intent extra. The Parcel constructor
 * and writeToParcel form one round trip and must stay in step.
 */
package com.valdano.pga.rydercup.video.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditudeConfig implements Parcelable {
    public final String domain;
    public final String mediaId;
    public final String zone;
    public final String targetParam;

    /**
     * The target argument is stored in targetParam.
     */
    public AuditudeConfig(String domain, String mediaId, String zone, String target) {
        this.domain = domain;
        this.mediaId = mediaId;
        this.zone = zone;
        this.targetParam = target;
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; reordering either
     * side silently swaps values between fields.
     */
    protected AuditudeConfig(Parcel in) {
        domain = in.readString();
        mediaId = in.readString();
        zone = in.readString();
        targetParam = in.readString();
    }

    public static final Creator<AuditudeConfig> CREATOR = new Creator<AuditudeConfig>() {
        @Override
        public AuditudeConfig createFromParcel(Parcel in) {
            return new AuditudeConfig(in);
        }

        @Override
        public AuditudeConfig[] newArray(int size) {
            return new AuditudeConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, since writeString records null and readString returns it
        // as null.
        dest.writeString(domain);
        dest.writeString(mediaId);
        dest.writeString(zone);
        dest.writeString(targetParam);
    }
}
