/*
 * Registers the MYTICKETS destination with the Screen contract and derives its title from that
 * same route string.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object MyTicketsScreen : Screen {
    const val MY_TICKETS_ROUTE = "MYTICKETS"

    override fun route(): String = MY_TICKETS_ROUTE
    override fun title(): String = MY_TICKETS_ROUTE.parseNavScreenTitle()
}
