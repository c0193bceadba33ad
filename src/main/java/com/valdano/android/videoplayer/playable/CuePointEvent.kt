/*
 * A plain value describing a cue point transition, tagged as enter, exit or countdown.
 */
package com.valdano.android.videoplayer.playable

data class CuePointEvent(
    val startMillis: Long,
    val endMillis: Long,
    val durationMillis: Long,
    val timeRemainingMillis: Long,
    val eventType: String,
    val responseType: ResponseType
) {
    enum class ResponseType {
        ENTER, EXIT, COUNTDOWN
    }
}
