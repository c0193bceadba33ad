/*
 * Holds one shop promotion with an id, title, description and image URL, which Gson reads from
 * matching keys and components pass to each other as a Parcelable. Values go out through
 * writeToParcel and come back through CREATOR and the protected Parcel constructor. That
 * constructor must read id, title, description and imageUrl in the order they were written.
 * Setters allow later edits, and equality and hashing use all four fields null-safely.
 */
package com.valdano.pga.rydercup.model.shopinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ShopPromotion implements Parcelable {
    @Expose
    @SerializedName("shopPromotionID")
    private Integer shopPromotionID;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * This protected constructor is the only one, so code outside this package and its subclasses
     * cannot create a promotion with new.
     */
    protected ShopPromotion(Parcel in) {
        shopPromotionID = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each readValue returns null where null was written; the String casts depend on the
        // writer storing these fields in this same position.
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getShopPromotionID() {
        return shopPromotionID;
    }

    public void setShopPromotionID(Integer shopPromotionID) {
        this.shopPromotionID = shopPromotionID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int hashCode() {
        // The field order differs from equals and from the parcel, which does no harm because only
        // the set of fields must match equals.
        return Objects.hash(shopPromotionID, title, imageUrl, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // instanceof accepts subclass instances, and null yields false.
        if (!(o instanceof ShopPromotion)) {
            return false;
        }
        ShopPromotion s = (ShopPromotion) o;

        // Null fields are allowed; two nulls compare equal.
        return Objects.equals(shopPromotionID, s.shopPromotionID) && Objects.equals(title, s.title)
                && Objects.equals(imageUrl, s.imageUrl) && Objects.equals(description, s.description);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added both here and in the Parcel constructor, at the same position.
        dest.writeValue(shopPromotionID);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(imageUrl);
    }

    public static final Parcelable.Creator<ShopPromotion> CREATOR = new Creator<ShopPromotion>() {
        @Override
        public ShopPromotion createFromParcel(Parcel source) {
            return new ShopPromotion(source);
        }

        @Override
        public ShopPromotion[] newArray(int size) {
            return new ShopPromotion[size];
        }
    };
}
