/*
 * Holds a list of Shop entries that Gson fills from the "shops" key and that Android components
 * pass to each other as a Parcelable. writeToParcel writes the list, and CREATOR rebuilds it
 * through the private Parcel constructor.
 */
package com.valdano.pga.rydercup.model.shopinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopInformation implements Parcelable {
    @Expose
    @SerializedName("shops")
    ArrayList<Shop> shops;

    private ShopInformation(Parcel in) {
        // The constructor starts from an empty list so that readList has a target. Each element is
        // read with Shop's class loader, so Shop must be writable and readable by Parcel's
        // writeList and readList.
        shops = new ArrayList<>();
        in.readList(shops, Shop.class.getClassLoader());
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopInformation that = (ShopInformation) o;

        // Compares the lists null-safely, element by element in order.
        return shops != null ? shops.equals(that.shops) : that.shops == null;
    }

    @Override
    public int hashCode() {
        return shops != null ? shops.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(shops);
    }

    public static final Parcelable.Creator<ShopInformation> CREATOR = new Creator<ShopInformation>() {
        @Override
        public ShopInformation createFromParcel(Parcel source) {
            return new ShopInformation(source);
        }

        @Override
        public ShopInformation[] newArray(int size) {
            return new ShopInformation[size];
        }
    };
}
