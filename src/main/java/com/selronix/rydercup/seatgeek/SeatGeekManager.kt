/*
 * Records whether initialize() has run. Only this class can set the flag, and only to true.
 */
package com.selronix.rydercup.seatgeek

import android.content.Context
import javax.inject.Inject

class SeatGeekManager @Inject constructor(private val context: Context) {

    var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }
}
