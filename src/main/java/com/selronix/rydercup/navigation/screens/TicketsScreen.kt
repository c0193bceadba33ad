/*
 * Defines the tickets destination with a constant route and a single deep link that takes no
 * arguments.
 */
package com.selronix.rydercup.navigation.screens

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object TicketsScreen : Screen {
    const val TICKETS_ROUTE = "TICKETS"

    override fun route(): String {
        return TICKETS_ROUTE
    }

    override fun title(): String {
        return TICKETS_ROUTE.parseNavScreenTitle()
    }

    override fun getDeeplinks(): List<NavDeepLink> {
        return listOf(
            navDeepLink {
                // The rydercup scheme matches RyderCupNavigation.DEEPLINK_SCHEME, which
                // handleDeeplinkFromIntent requires before it tries to match the link.
                uriPattern = "rydercup://tickets"
            },
        )
    }
}
