/*
 * Immutable value object holding a radio stream's title, stream URL, image URL and channel id,
 * which can be carried between components as a Parcelable. The CREATOR rebuilds an instance
 * through the Parcel constructor, and that constructor and writeToParcel must keep the same field
 * order.
 */
package com.valdano.pga.rydercup.radio;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioViewModel implements Parcelable {

  /**
   * The framework calls this factory to recreate instances, or arrays of them, when unparcelling,
   * for example from Intent extras.
   */
  public static final Parcelable.Creator<RadioViewModel> CREATOR =
      new Parcelable.Creator<RadioViewModel>() {
        @Override
        public RadioViewModel createFromParcel(Parcel source) {
          return new RadioViewModel(source);
        }

        @Override
        public RadioViewModel[] newArray(int size) {
          return new RadioViewModel[size];
        }
      };
  public final String title;
  public final String streamUrl;
  public final String imageUrl;
  public final String channelId;

  public RadioViewModel(String title, String streamUrl, String imageUrl, String channelId) {
    this.title = title;
    this.streamUrl = streamUrl;
    this.imageUrl = imageUrl;
    this.channelId = channelId;
  }

  /**
   * Reads in exactly the order writeToParcel writes: title, streamUrl, imageUrl, channelId.
   * Reordering either side silently swaps field values.
   */
  protected RadioViewModel(Parcel in) {
    this.title = in.readString();
    this.streamUrl = in.readString();
    this.imageUrl = in.readString();
    this.channelId = in.readString();
  }

  @Override
  public int describeContents() {
    // Zero because no field is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.streamUrl);
    dest.writeString(this.imageUrl);
    dest.writeString(this.channelId);
  }

}
