/*
 * Binds one news item to the click callback, so the caller only supplies the Long value that is
 * passed along with it.
 */
package com.selronix.rydercup.ui.components.latestNews

import com.selronix.rydercup.model.RyderCupLatestNews

class NewsItemClickForwarder(private val onNewsItemClick: (RyderCupLatestNews, Long) -> Unit, private val news: RyderCupLatestNews) : (Long) -> Unit {
    override fun invoke(value: Long) {
        onNewsItemClick(news, value)
    }

}
