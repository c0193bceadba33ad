/*
 * A Parcelable value that marks a typed span on the timeline by its start and duration in
 * milliseconds.
 */
package com.valdano.android.videoplayer.playable

import android.os.Parcel
import android.os.Parcelable

data class CuePoint(
    val type: String,
    val startMillis: Long,
    val durationMillis: Long
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them (type, start, duration); changing
     * one side without the other would assign the values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeLong(startMillis)
        parcel.writeLong(durationMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuePoint> {
        override fun createFromParcel(parcel: Parcel): CuePoint {
            return CuePoint(parcel)
        }

        override fun newArray(size: Int): Array<CuePoint?> {
            return arrayOfNulls(size)
        }
    }
}
