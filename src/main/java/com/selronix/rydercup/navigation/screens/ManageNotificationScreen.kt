/*
 * Describes the ManageNotificationScreen destination, a fixed NOTIFICATIONS route whose title is
 * derived from that same route string.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object ManageNotificationScreen : Screen {

    const val MANAGE_NOTIFICATION_ROUTE = "NOTIFICATIONS"

    override fun route(): String = MANAGE_NOTIFICATION_ROUTE

    override fun title(): String = MANAGE_NOTIFICATION_ROUTE.parseNavScreenTitle()
}
