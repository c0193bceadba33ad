/*
 * Holds one opening-hours entry with an id plus open and close values, each a nullable wrapper,
 * which Gson reads and Parcel carries. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (id, open, close), or values land in the wrong fields. The public
 * no-arg constructor and the setters let code build entries directly.
 */
package com.valdano.pga.rydercup.model.shopinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ShopOpeningTime implements Parcelable {
    @Expose
    @SerializedName("shopOpeningTimeID")
    private Integer shopOpeningTimeID;
    @Expose
    @SerializedName("open")
    private Long open;
    @Expose
    @SerializedName("close")
    private Long close;

    protected ShopOpeningTime(Parcel in) {
        // readValue returns null where null was written, so null fields survive the round trip;
        // the casts match the types that writeValue recorded.
        shopOpeningTimeID = (Integer) in.readValue(Integer.class.getClassLoader());
        open = (Long) in.readValue(Long.class.getClassLoader());
        close = (Long) in.readValue(Long.class.getClassLoader());
    }

    public ShopOpeningTime() {
    }

    public Integer getShopOpeningTimeID() {
        return shopOpeningTimeID;
    }

    public void setShopOpeningTimeID(Integer shopOpeningTimeID) {
        this.shopOpeningTimeID = shopOpeningTimeID;
    }

    public Long getOpen() {
        return open;
    }

    public void setOpen(Long open) {
        this.open = open;
    }

    public Long getClose() {
        return close;
    }

    public void setClose(Long close) {
        this.close = close;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal entries hash alike; null fields are
        // allowed.
        return Objects.hash(open, shopOpeningTimeID, close);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // instanceof also accepts subclass instances and returns false for null.
        if (!(o instanceof ShopOpeningTime)) {
            return false;
        }
        ShopOpeningTime s = (ShopOpeningTime) o;

        // Any of the three fields may be null on either side.
        return Objects.equals(open, s.open) && Objects.equals(shopOpeningTimeID, s.shopOpeningTimeID) && Objects.equals(close, s.close);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and writes a marker for nulls, which lets the
        // reader cast back to Integer and Long.
        dest.writeValue(shopOpeningTimeID);
        dest.writeValue(open);
        dest.writeValue(close);
    }

    public static final Parcelable.Creator<ShopOpeningTime> CREATOR = new Creator<ShopOpeningTime>() {
        @Override
        public ShopOpeningTime createFromParcel(Parcel source) {
            return new ShopOpeningTime(source);
        }

        @Override
        public ShopOpeningTime[] newArray(int size) {
            return new ShopOpeningTime[size];
        }
    };
}
