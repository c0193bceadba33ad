/*
 * Holds an asset id and optional mid-roll break offsets in milliseconds, and makes them Parcelable
 * so they can pass between Android components. The write side and the read side must keep the same
 * order: the id string first, then the list.
 */
package com.valdano.android.videoplayer.playable

import android.os.Parcel
import android.os.Parcelable

class AdMetadata(val assetId: String, var midrollAdBreaksMillis : List<Long>?) : Parcelable {

    constructor(assetId: String) : this(assetId, null)

    /**
     * Equality and hashing use only assetId, so two instances with different break lists count as
     * equal; any other type falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is AdMetadata -> assetId == other.assetId
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return assetId.hashCode()
    }

    /**
     * After unparceling, midrollAdBreaksMillis is always a non-null list, even though the field
     * itself is nullable.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
        midrollAdBreaksMillis = mutableListOf<Long>().also{
            parcel.readList(it, Long::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeList(midrollAdBreaksMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdMetadata> {
        override fun createFromParcel(parcel: Parcel): AdMetadata {
            return AdMetadata(parcel)
        }

        override fun newArray(size: Int): Array<AdMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
