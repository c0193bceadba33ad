/*
 * Turns a UrlPlayablePromise into a Playable by copying its fields, and calls onComplete before
 * resolve returns.
 */
package com.valdano.android.videoplayer.playable.url

import com.valdano.android.videoplayer.playable.AdMetadata
import com.valdano.android.videoplayer.playable.Playable
import com.valdano.android.videoplayer.playable.PlayablePromiseResolver

class UrlPlayablePromiseResolver : PlayablePromiseResolver<UrlPlayablePromise> {
    override fun resolve(playablePromise: UrlPlayablePromise, listener: PlayablePromiseResolver.PlayablePromiseResolverListener) {
        // A null adId gives null ad metadata; otherwise the adId becomes the AdMetadata asset id.
        listener.onComplete(Playable(
                playablePromise.id,
                playablePromise.type,
                playablePromise.playbackType,
                playablePromise.url,
                playablePromise.durationMillis,
                playablePromise.startPositionMillis,
                playablePromise.adId?.let { AdMetadata(assetId = it) },
                null,
                true,
                null))
    }

    /**
     * There is nothing to stop, because resolve has already reported its result before it returns.
     */
    override fun cancel() {
    }
}
