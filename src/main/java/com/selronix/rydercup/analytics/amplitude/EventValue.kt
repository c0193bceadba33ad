/*
 * Fixed property values shared by callers: screen names, navigation directions and autoplay
 * states, each sent as the exact string shown.
 */
package com.selronix.rydercup.analytics.amplitude

object EventValue {
    //SCREEN NAMES
    const val LATEST_NEWS = "Latest News"
    const val VIDEO = "Video"
    const val HISTORY = "History"
    const val TICKETS = "Tickets"
    const val STORY = "Story"
    const val FUTURE_VENUES = "Future Venues"

    // ACTION NAMES
    const val ACTION_BACKWARD = "back"
    const val ACTION_FORWARD = "forward"

    // AUTOPLAY NAMES
    const val AUTOPLAY_ON = "on"
    const val AUTOPLAY_OFF = "off"
}
