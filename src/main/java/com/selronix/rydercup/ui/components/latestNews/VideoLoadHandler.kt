/*
 * Turns a video id into a loadVideo call on the news player view model, always passing true as the
 * second argument.
 */
package com.selronix.rydercup.ui.components.latestNews

import com.selronix.rydercup.ui.components.cards.news.NewsPlayerViewModel

class VideoLoadHandler(private val newsPlayerViewModel: NewsPlayerViewModel) : (String) -> Unit {
    override fun invoke(videoId: String) {
        newsPlayerViewModel.loadVideo(videoId, true)
    }

}
