/*
 * One shop, read from JSON by Gson and passed on as a Parcelable. The Parcel constructor and
 * writeToParcel must use the same field order: five strings, then the location's wayfinder id,
 * then the opening times and the promotions. The location is reduced to its id and rebuilt only
 * when that id is not null, so a location whose id is null comes back as null.
 */
package com.valdano.pga.rydercup.model.shopinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One shop of shops.json. Opening times are epoch seconds; location is null when the shop has no
 * point on the venue map.
 */
public class Shop implements Parcelable {

    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("shortDescription") private String shortDescription;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("imageUrl") private String imageUrl;
    @Expose @SerializedName("popularTimesUrl") private String popularTimesUrl;
    @Expose @SerializedName("location") private Location location;
    /**
     * Starting as empty lists lets the Parcel constructor fill them in place, and a feed without
     * these keys gives empty lists.
     */
    @Expose @SerializedName("shopOpeningTimes") private List<ShopOpeningTime> shopOpeningTimes = new ArrayList<>();
    @Expose @SerializedName("shopPromotions") private List<ShopPromotion> shopPromotions = new ArrayList<>();

    public static class Location {
        @Expose @SerializedName("wayfinderID") private String wayfinderID;

        public String getWayfinderID() {
            return wayfinderID;
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Shop(Parcel in) {
        name = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        popularTimesUrl = in.readString();
        // Null here means writeToParcel saw either no location or one without an id, and both
        // cases leave location null.
        String wayfinderID = in.readString();
        if (wayfinderID != null) {
            location = new Location();
            location.wayfinderID = wayfinderID;
        }
        // readTypedList fills the existing list with items built by each type's CREATOR, so both
        // element types must be Parcelable.
        in.readTypedList(shopOpeningTimes, ShopOpeningTime.CREATOR);
        in.readTypedList(shopPromotions, ShopPromotion.CREATOR);
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPopularTimesUrl() {
        return popularTimesUrl;
    }

    public Location getLocation() {
        return location;
    }

    public List<ShopOpeningTime> getShopOpeningTimes() {
        return shopOpeningTimes;
    }

    public List<ShopPromotion> getShopPromotions() {
        return shopPromotions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(shortDescription);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(popularTimesUrl);
        // Location has only this one field, so writing its id keeps all of its data.
        dest.writeString(location == null ? null : location.wayfinderID);
        dest.writeTypedList(shopOpeningTimes);
        dest.writeTypedList(shopPromotions);
    }

    /**
     * Android uses CREATOR to rebuild shops and shop arrays from a Parcel. It must be public
     * static and named exactly CREATOR.
     */
    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel source) {
            return new Shop(source);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };
}
