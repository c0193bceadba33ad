/*
 * Holds the fields a resolver copies into a Playable for one URL item; url, duration, start
 * position and ad id stay mutable after construction.
 */
package com.valdano.android.videoplayer.playable.url

import com.valdano.android.videoplayer.playable.Playable
import com.valdano.android.videoplayer.playable.PlayablePromise

class UrlPlayablePromise @JvmOverloads constructor(
        val id: String,
        val type: String,
        val playbackType: Playable.PlaybackType,
        var url: String,
        var durationMillis: Long,
        var startPositionMillis: Long = 0L,
        var adId: String? = null) : PlayablePromise {

    /**
     * Lets callers pass an ad id without a start position, which is then set to 0.
     */
    constructor(id: String,
                type: String,
                playbackType: Playable.PlaybackType,
                url: String,
                durationMillis: Long,
                adId: String? = null) : this(id, type, playbackType, url, durationMillis, 0L, adId)

    /**
     * Every instance reports the class's canonical name, whatever its own type field holds.
     */
    override fun getContentType(): String = UrlPlayablePromise::class.java.canonicalName
}
