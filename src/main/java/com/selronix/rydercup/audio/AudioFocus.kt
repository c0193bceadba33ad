/*
 * Requests and abandons transient audio focus with one shared AudioFocusRequest. Reusing the same
 * object lets abandonAudioFocusRequest match the earlier request.
 */
package com.selronix.rydercup.audio

import android.media.AudioFocusRequest
import android.media.AudioManager

class AudioFocus(private val audioManager: AudioManager) {

    private val audioFocusRequest: AudioFocusRequest =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()

    fun requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusRequest)
    }

    fun releaseAudioFocus() {
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
    }
}
