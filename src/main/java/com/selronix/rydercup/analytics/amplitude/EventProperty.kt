/*
 * Property keys attached to Amplitude events. Keys are plain strings, so two constants with the
 * same value write to the same property, and a changed value starts a separate property in the
 * recorded data.
 */
package com.selronix.rydercup.analytics.amplitude

object EventProperty {
    const val PARTNER_NAME = "partner_name"

    const val INDEX = "index"
    const val REGION = "region"
    const val DESTINATION_URL = "destination_url"

    /**
     * The key under which AmplitudeManager.trackScreen stores the screen name.
     */
    const val SCREEN_NAME = "screen_name"

    const val TEAM_FILTER = "team_filter"
    const val TOPIC_FILTER = "topic_filter"
    const val YEAR_FILTER = "year_filter"
    const val TYPE_FILTER = "type_filter"

    const val VIDEO_TITLE = "video_title"
    const val VIDEO_ID = "video_id"
    const val VIDEO_LENGTH = "video_length"
    const val CATEGORIES = "categories"
    const val TAGS = "tags"
    const val VIDEO_URL = "video_url"
    const val ACTION = "action"
    const val CTA_TITLE = "cta_title"
    const val CTA_URL = "cta_url"

    const val CONTAINER_TYPE = "container_type"
    const val STORY_INDEX = "story_index"
    const val STORY_ID = "story_id"
    const val STORY_TITLE = "story_title"
    const val STORY_AUTHOR = "story_author"
    /**
     * Sent as publish_date, without the story_ prefix that the other story keys carry.
     */
    const val STORY_PUB_DATE = "publish_date"
    const val STORY_TEAM = "story_team"
    const val STORY_TOPIC = "story_topic"
    const val STORY_TYPE = "story_type"
    const val STORY_YEAR = "story_year"
    const val SHARE_DESTINATION = "share_destination"

    const val AUTOPLAY_ACTION = "autoplay_action"

    /**
     * HISTORY_YEAR and HISTORY_DETAIL_YEAR both send the key year, so the key alone cannot tell
     * them apart.
     */
    const val HISTORY_YEAR = "year"
    const val HISTORY_DETAIL_YEAR = "year"
    const val CARD_TITLE = "card_title"
    const val BUTTON_TEXT = "button_text"

    const val DESCRIPTION = "description"
    const val WEBVIEW_URL = "webview_url"
    const val ERROR_TEXT = "error_text"

    const val SPONSOR = "sponsor"
    const val PLAYER_NAME = "player_name"
}
