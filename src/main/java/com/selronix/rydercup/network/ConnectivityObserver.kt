/*
 * Contract for a stream of network connectivity status changes.
 */
package com.selronix.rydercup.network

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {

    fun observe(): Flow<Status>

    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}
