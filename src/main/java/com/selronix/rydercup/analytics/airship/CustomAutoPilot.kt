/*
 * Supplies the Airship configuration that Autopilot uses to start the SDK: app credentials, the US
 * site, production mode, an allow list for URLs, notification branding and log levels.
 */
package com.selronix.rydercup.analytics.airship

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.selronix.rydercup.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot

class CustomAutoPilot : Autopilot() {
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val builder = AirshipConfigOptions.newBuilder()
            .setAppKey("YOUR_AIRSHIP_APP_KEY")
            .setAppSecret("YOUR_AIRSHIP_APP_SECRET")
            .setSite("US")
            .setInProduction(true)
            .setUrlAllowList(arrayOf("*"))

        // The accent color is resolved from app resources through the passed context, and one
        // drawable serves as both the small and the large notification icon.
        builder.setNotificationAccentColor(ContextCompat.getColor(context, R.color.core_navy))
            .setNotificationIcon(R.drawable.logo_36)
            .setNotificationLargeIcon(R.drawable.logo_36)
            .setNotificationChannel("com.urbanairship.default")
            .setDevelopmentLogLevel(Log.VERBOSE)
            .setProductionLogLevel(Log.VERBOSE)

        return builder.build()
    }
}
