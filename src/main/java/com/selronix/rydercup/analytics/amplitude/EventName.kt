/*
 * Event names sent to Amplitude, grouped by screen or feature. The string values are what gets
 * recorded, so renaming a constant changes nothing, while changing a value sends a differently
 * named event.
 */
package com.selronix.rydercup.analytics.amplitude

object EventName {
    const val TAP_COURSE_CAROUSE = "Tap Course Carousel"
    /**
     * AmplitudeManager.trackScreen sends this name, with the screen under
     * EventProperty.SCREEN_NAME.
     */
    const val VIEW_SCREEN = "View Screen"
    const val TAP_HISTORY_VIEW_ALL = "Tap History View All"
    const val TAP_VIEW_FULL_RESULTS = "Tap View Full Results"
    const val TAP_SHOP_ICON = "Tap Shop"
    const val TAP_PARTNER_ICON = "Tap Partner Icon"
    const val TAP_ROLEX_ICON = "Tap Rolex Icon"

    const val VIEW_RANKINGS_SCREEN = "View Rankings Screen"
    const val FILTER_RANKINGS = "Filter Team Rankings"
    const val TAP_VIEW_FULL_RANKINGS = "Tap View Full Rankings"

    const val VIEW_VIDEO = "View Video"
    const val PLAY_VIDEO = "Play Video"
    const val TAP_UP_NEXT_VIDEO_CARD = "Tap Up Next Video Card"
    const val TOGGLE_AUTOPLAY = "Toggle Autoplay"

    const val TAP_STORY_CARD = "Tap Story Card"
    const val SHARE_STORY = "Share Story"

    const val TAP_HISTORY_YEAR = "Tap History Year"

    const val TAP_FUTURE_VENUE = "Tap Future Venue"

    /**
     * The three ticket taps have distinct strings, so the access link, the card and the button are
     * counted as separate events.
     */
    const val TAP_ACCESS_TICKETS = "Tap Access Tickets"
    const val TAP_TICKETS_CARD = "Tap Tickets Card"
    const val TAP_TICKETS_BUTTON = "Tap Tickets Button"
    const val TAP_MORE_INFO = "Tap More Info"

    const val TAP_HERO_CAROUSEL = "Tap Hero Carousel"
    const val TAP_HERO_CAROUSEL_NAV = "Tap Hero Carousel Nav"

    const val SEARCH_NEWS = "Search News"
    const val FILTER_NEWS = "Filter News"
    const val LOAD_MORE_NEWS = "Load More News"

    const val TAP_BACK_BUTTON = "Tap Back Button"
    const val DISPLAY_ERROR = "Display Error"
    const val TAP_MORE_NEWS = "Tap More News"
}
