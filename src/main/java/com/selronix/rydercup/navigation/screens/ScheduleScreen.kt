/*
 * Exposes the schedule destination with a constant, argument-free route and derives its displayed
 * title from the same constant.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object ScheduleScreen: Screen {
    const val SCHEDULE_ROUTE = "SCHEDULE"

    override fun route(): String {
        return SCHEDULE_ROUTE
    }

    override fun title(): String {
        return SCHEDULE_ROUTE.parseNavScreenTitle()
    }
}
