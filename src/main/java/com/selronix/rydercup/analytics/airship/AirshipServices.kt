/*
 * Turns on user notifications in the Airship push manager once the shared Airship instance is
 * ready.
 */
package com.selronix.rydercup.analytics.airship

import com.urbanairship.UAirship

object AirshipServices {
    fun initialize() {
        UAirship.shared { airship ->
            airship.pushManager.userNotificationsEnabled = true
        }
    }
}
