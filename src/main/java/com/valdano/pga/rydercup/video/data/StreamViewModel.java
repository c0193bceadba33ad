/*
 * Bundles what a player screen needs to start: the two ad configurations, the array of streams,
 * the index to start from and whether ads are shown. It is Parcelable, nesting the config objects
 * with writeParcelable and the streams with writeTypedArray, and the Parcel constructor reads them
 * back in the same order.
 */
package com.valdano.pga.rydercup.video.data;

import android.os.Parcel;
import android.os.Parcelable;

public class StreamViewModel implements Parcelable {
    public final Stream[] streams;
    public final int streamStartingIndex;
    public final boolean showAds;
    /**
     * Unlike the other fields, the two configs are not final and can be replaced after
     * construction.
     */
    public FreewheelConfig freewheelConfig;
    public AuditudeConfig auditudeConfig;

    public StreamViewModel(FreewheelConfig freewheelConfig, AuditudeConfig auditudeConfig,
                           Stream[] streams, int streamStartingIndex, boolean showAds) {
        this.freewheelConfig = freewheelConfig;
        this.auditudeConfig = auditudeConfig;
        this.streams = streams;
        this.streamStartingIndex = streamStartingIndex;
        this.showAds = showAds;
    }

    protected StreamViewModel(Parcel in) {
        // readParcelable needs a class loader that can find the concrete type; a null config
        // written by writeParcelable reads back as null.
        freewheelConfig = in.readParcelable(FreewheelConfig.class.getClassLoader());
        auditudeConfig = in.readParcelable(AuditudeConfig.class.getClassLoader());
        // createTypedArray rebuilds each element through Stream.CREATOR and pairs with
        // writeTypedArray, which writes the length first.
        streams = in.createTypedArray(Stream.CREATOR);
        streamStartingIndex = in.readInt();
        showAds = in.readInt() == 1;
    }

    public static final Creator<StreamViewModel> CREATOR = new Creator<StreamViewModel>() {
        @Override
        public StreamViewModel createFromParcel(Parcel in) {
            return new StreamViewModel(in);
        }

        @Override
        public StreamViewModel[] newArray(int size) {
            return new StreamViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(freewheelConfig, flags);
        dest.writeParcelable(auditudeConfig, flags);
        dest.writeTypedArray(streams, flags);
        dest.writeInt(streamStartingIndex);
        // showAds is stored as 1 or 0, matching the == 1 check on read.
        dest.writeInt(showAds ? 1 : 0);
    }
}
