/*
 * Handles a tap on a news card. It opens the story through the supplied callback, then logs a Tap
 * Story Card event that describes the item and its position.
 */
package com.selronix.rydercup.ui.components.latestNews

import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.model.LatestNewsItem
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.ui.components.cards.NewsCardType
import com.selronix.rydercup.utils.empty

class NewsCardClickHandler(private val onNewsItemClick: (RyderCupLatestNews, Long) -> Unit, private val news: RyderCupLatestNews, private val analytics: AnalyticsInterface, private val newsItem: LatestNewsItem, private val index: Int) : (String, NewsCardType) -> Unit {
    override fun invoke(text: String, cardType: NewsCardType) {
        // Opens the story with 0L as the Long argument, the same slot that NewsItemClickForwarder
        // fills with a value from its caller.
        onNewsItemClick(news, 0L)
        // Missing optional fields are sent as String.empty. Topics become a list of display
        // values, or String.empty when they are null or empty. story_index is one-based, so index
        // 0 is sent as 1.
        analytics.trackEvent(
            "Tap Story Card",
            mutableMapOf(
                "story_id" to newsItem.id,
                "story_title" to newsItem.title,
                "publish_date" to newsItem.publishedDate,
                "story_author" to newsItem.authorName,
                "story_topic" to if (newsItem.topics.isNullOrEmpty()) String.empty else newsItem.topics.map { it?.displayValue },
                "story_type" to (newsItem.type?.name ?: String.empty),
                "story_index" to index+1,
                "story_year" to newsItem.year,
                "story_team" to newsItem.team,
                "sponsor" to (newsItem.sponsor?.name ?: String.empty),
                "screen_name" to LatestNewsScreen.title(),
                "container_type" to "Latest News"
            )
        )
    }

}
