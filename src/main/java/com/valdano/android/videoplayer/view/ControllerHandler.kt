/*
 * Drives a MediaController from the main-thread queue: MSG_HIDE hides it, and MSG_UPDATE_PROGRESS
 * refreshes its views and reposts itself after one second, so one post starts a loop that runs
 * until that message is removed.
 */
package com.valdano.android.videoplayer.view

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

class ControllerHandler(mediaController: MediaController) : Handler() {

    companion object {
        val MSG_HIDE = 0
        val MSG_UPDATE_PROGRESS = 1
    }

    /**
     * The controller is held weakly so queued messages do not keep it alive; once it is collected,
     * both messages do nothing to it.
     */
    private val mediaControllerRef by lazy {
        mediaController?.let { WeakReference<MediaController?>(it) }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_HIDE -> mediaControllerRef?.get()?.hide()
            MSG_UPDATE_PROGRESS -> {
                mediaControllerRef?.get()?.updateViews()
                sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000L)
            }
        }
    }

}
