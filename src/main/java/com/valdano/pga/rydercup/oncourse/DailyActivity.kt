/*
 * Activity entry with start and end timestamps that serves as a list item model of view type 0 and
 * as a Parcelable. It is written to a Parcel by writeToParcel and rebuilt through CREATOR, which
 * calls the Parcel constructor, so both sides must keep the same field order.
 */
package com.valdano.pga.rydercup.oncourse

import android.os.Parcel
import android.os.Parcelable

import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class DailyActivity(val id: String,
                    val title: String,
                    val shortDescription: String,
                    val description: String,
                    val imageUrl: String,
                    val wayfinderId: String?,
                    val startTimestamp: Long,
                    val endTimestamp: Long) : RendererRecyclerViewAdapter.ItemModel, Parcelable {

    override val type: Int
        get() = ITEM_TYPE

    override fun describeContents(): Int = TODO("not implemented")

    /**
     * Writes the six strings and then the two longs; the Parcel constructor reads them back in
     * exactly this order, so adding or reordering a field means changing both places. A null dest
     * writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(title)
        dest?.writeString(shortDescription)
        dest?.writeString(description)
        dest?.writeString(imageUrl)
        // wayfinderId is the only nullable field, and it is written as it stands.
        dest?.writeString(wayfinderId)
        dest?.writeLong(startTimestamp)
        dest?.writeLong(endTimestamp)
    }

    // Reads the fields in the order written by writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong())

    companion object {
        const val ITEM_TYPE = 0

        // JvmField exposes CREATOR as a static field, which is where Android looks up a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<DailyActivity> = object : Parcelable.Creator<DailyActivity> {
            override fun createFromParcel(parcel: Parcel): DailyActivity {
                return DailyActivity(parcel)
            }

            override fun newArray(size: Int): Array<DailyActivity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
