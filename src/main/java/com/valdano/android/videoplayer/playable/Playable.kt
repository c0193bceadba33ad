/*
 * Describes one item to play (id, stream url, timing, ad data, token type, readiness and cue
 * points) and makes it Parcelable. AdMetadata and CuePoint travel inside it through their own
 * Parcelable code, so all three must keep their write and read orders in step.
 */
package com.valdano.android.videoplayer.playable

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmOverloads

data class Playable @JvmOverloads constructor(
    val id: String,
    val type: String,
    val playbackType: PlaybackType,
    var url: String,
    var durationMillis: Long,
    var startPositionMillis: Long = 0L,
    var adMetadata: AdMetadata? = null,
    var tokenType: String? = null,
    var isReady: Boolean = true,
    var cuePoints: List<CuePoint>? = null
) : Parcelable {
    enum class PlaybackType {
        UNKNOWN, NONLINEAR, LINEAR
    }

    /**
     * Shallow copy: adMetadata and the cuePoints list are the same objects as in the source, so
     * mutating either one affects both instances.
     */
    constructor(playable: Playable): this(
        id = playable.id,
        type = playable.type,
        playbackType = playable.playbackType,
        url = playable.url,
        durationMillis = playable.durationMillis,
        startPositionMillis = playable.startPositionMillis,
        adMetadata = playable.adMetadata,
        tokenType = playable.tokenType,
        isReady = playable.isReady,
        cuePoints = playable.cuePoints
    ) {}

    /**
     * Mirrors writeToParcel field by field. playbackType is read back by its enum name, so valueOf
     * throws if that name is not a current constant. cuePoints always comes back as a non-null
     * list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PlaybackType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(AdMetadata::class.java.classLoader),
        parcel.readString(),
        parcel.readInt() > 0,
        mutableListOf<CuePoint>().also {
            parcel.readList(it, CuePoint::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(playbackType.name)
        parcel.writeString(url)
        parcel.writeLong(durationMillis)
        parcel.writeLong(startPositionMillis)
        parcel.writeParcelable(adMetadata, 0)
        parcel.writeString(tokenType)
        // Booleans travel as an int: 1 for true and 0 for false, read back as true when greater
        // than zero.
        parcel.writeInt(if (isReady) 1 else 0)
        parcel.writeList(cuePoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playable> {
        override fun createFromParcel(parcel: Parcel): Playable {
            return Playable(parcel)
        }

        override fun newArray(size: Int): Array<Playable?> {
            return arrayOfNulls(size)
        }
    }
}
