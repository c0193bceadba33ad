/*
 * Lists every navigation destination, each carrying the route string that NavItem uses as its
 * view.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty

enum class NavItemType(val view: String = String.empty) {
    ABOUT("ABOUT"),
    HOME("HOME"),
    HISTORY("HISTORY"),
    LATEST("LATEST"),
    LIVE("LIVE"),
    MORE("MORE"),
    MYTICKETS("MYTICKETS"),
    OTHER("OTHER"),
    /**
     * This is the only route with query arguments, and its placeholders are left for the caller to
     * fill.
     */
    RANKINGS("RANKINGS?team={team}&isFromHome={isFromHome}"),
    RESULTS("RESULTS"),
    SCHEDULE("SCHEDULE"),
    SCORING("SCORING"),
    SETTINGS("SETTINGS"),
    SHOP("SHOP"),
    TEAMS("TEAMS"),
    TICKETS("TICKETS"),
    YEAR("YEAR")
}
