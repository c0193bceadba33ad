/*
 * Tracks whether the whole app process is in the foreground. Construction subscribes the instance
 * to the process lifecycle, onStart and onStop flip a Compose state flag, isAppForeground reads
 * it, and removeObserver ends the subscription.
 */
package com.selronix.rydercup.observer

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class ForegroundObserver(application: Application) : DefaultLifecycleObserver {
    private val lifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Starts false, so a read before the first onStart reports the app as backgrounded.
     */
    private val isForeground = mutableStateOf(false)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        isForeground.value = true
        println("App has been foregrounded")
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground.value = false
        println("App has been backgrounded")
    }

    val isAppForeground: Boolean get() {
        return isForeground.value
    }

    fun removeObserver() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

}
