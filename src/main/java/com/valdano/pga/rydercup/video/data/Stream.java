/*
 * Immutable description of one playable item: its stream type, URL, duration, ad id, asset name,
 * title, topic, preview image and whether it opens a playlist. It is Parcelable so arrays of it
 * can be carried inside a StreamViewModel, and the Parcel constructor reads fields in the same
 * order writeToParcel writes them, which differs from declaration order.
 */
package com.valdano.pga.rydercup.video.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdano.pga.rydercup.enums.StreamType;

public class Stream implements Parcelable {
    public final StreamType type;
    public final String streamUrl;
    public final long duration;
    public final String adId;
    public final String assetName;
    public final String title;
    public final String topic;
    public final String previewImageUrl;
    public final boolean isFirstInPlaylist;

    /**
     * previewImageUrl comes before topic in this parameter list, the reverse of the field order,
     * so positional callers must follow this signature.
     */
    public Stream(StreamType type, String streamUrl, long duration, String adId, String assetName,
                  String title, String previewImageUrl, String topic, boolean isFirstInPlaylist) {
        this.type = type;
        this.streamUrl = streamUrl;
        this.duration = duration;
        this.title = title;
        this.previewImageUrl = previewImageUrl;
        this.adId = adId;
        this.assetName = assetName;
        this.topic = topic;
        this.isFirstInPlaylist = isFirstInPlaylist;
    }

    protected Stream(Parcel in) {
        streamUrl = in.readString();
        duration = in.readLong();
        adId = in.readString();
        assetName = in.readString();
        // The enum travels as its constant name; StreamType.valueOf throws
        // IllegalArgumentException if the name no longer matches a constant, for example after one
        // is renamed.
        type = StreamType.valueOf(in.readString());
        title = in.readString();
        previewImageUrl = in.readString();
        topic = in.readString();
        // Booleans are encoded as 1 or 0, and any value other than 1 reads back as false.
        isFirstInPlaylist = (in.readInt() == 1);
    }

    public static final Creator<Stream> CREATOR = new Creator<Stream>() {
        @Override
        public Stream createFromParcel(Parcel in) {
            return new Stream(in);
        }

        @Override
        public Stream[] newArray(int size) {
            return new Stream[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streamUrl);
        dest.writeLong(duration);
        dest.writeString(adId);
        dest.writeString(assetName);
        // type must be non-null here because name() is called on it.
        dest.writeString(type.name());
        dest.writeString(title);
        dest.writeString(previewImageUrl);
        dest.writeString(topic);
        dest.writeInt(isFirstInPlaylist ? 1 : 0);
    }


}
