/*
 * Turns the feed's news entries into one flat card model for the UI. Videos, articles and photo
 * galleries are each mapped by their own branch, and any other type yields null. Nullable source
 * fields become empty strings, false or 0, so most card fields are non-null. The published date
 * and relative-time label both come from the same publishDate timestamp.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.ui.components.cards.NewsCardType
import com.selronix.rydercup.ui.utils.formatSeconds
import com.selronix.rydercup.ui.utils.formatTimeInterval
import com.selronix.rydercup.utils.TimeFormatUtils
import com.selronix.rydercup.utils.empty

/**
 * Only sponsor is a var, so it can be changed on an existing item while all other fields stay
 * fixed.
 */
data class LatestNewsItem(
    val id: String = String.empty,
    val title: String = String.empty,
    val postedTimeLabel: String = String.empty,
    val newsImageUrl: String = String.empty,
    val authorName: String = String.empty,
    val articleLabel: String = String.empty,
    val publishedDate: String = String.empty,
    val team: String = String.empty,
    val topics: List<MediaTopic?>? = null,
    val year: String = String.empty,
    val type: NewsCardType? = null,
    val newsDuration: String? = null,
    val isBreakingNews: Boolean = false,
    val isVideo: Boolean = false,
    var sponsor: NewsArticleSponsor? = null
) {
    companion object {
        /**
         * Smart casts choose the branch, so the return type is LatestNewsItem? and not
         * LatestNewsItem.
         */
        fun convertFromRyderCupLatestNews(news: RyderCupLatestNews) =
            if (news is NewsVideo) {
                // With no author, authorName becomes two spaces, because the names are joined with
                // a double space. postedTimeLabel still formats 0L when publishDate is null, while
                // publishedDate stays empty.
                LatestNewsItem(
                    type = NewsCardType.VIDEO,
                    id = news.id ?: "",
                    title = news.title ?: "",
                    authorName = "${news.author?.firstName ?: ""}  ${news.author?.lastName ?: ""}",
                    publishedDate = news.publishDate?.let {
                        TimeFormatUtils().convertTimestampToDateString(it)
                    } ?: String.empty,
                    postedTimeLabel = formatTimeInterval(news.publishDate ?: 0L),
                    sponsor = news.sponsor,
                    team = news.team ?: "",
                    year = news.year ?: "",
                    newsImageUrl = (news.poster ?: "").getPosterImage(),
                    newsDuration = formatSeconds(news.duration ?: 0),
                    isBreakingNews = false,
                    isVideo = true,
                    topics = news.topics,
                )

            } else if (news is NewsArticle) {
                // Article cards keep newsDuration null and isVideo false, and take isBreakingNews
                // from the source.
                LatestNewsItem(
                    type = NewsCardType.ARTICLES,
                    id = news.id ?: "",
                    title = news.headline ?: "",
                    authorName = "${news.author?.firstName ?: ""}  ${news.author?.lastName ?: ""}",
                    articleLabel = news.articleLabel ?: "",
                    sponsor = news.sponsor,
                    publishedDate = news.publishDate?.let {
                        TimeFormatUtils().convertTimestampToDateString(it)
                    } ?: String.empty,
                    postedTimeLabel = formatTimeInterval(news.publishDate ?: 0L),
                    team = news.team ?: "",
                    year = news.year ?: "",
                    newsImageUrl = news.articleImage ?: "",
                    isBreakingNews = news.isBreakingNews ?: false,
                    topics = news.topics,
                )
            } else if (news is RCPhotoGallery) {
                // Gallery cards leave postedTimeLabel empty and use the first image's url, or
                // empty when there are no images.
                LatestNewsItem(
                    type = NewsCardType.GALLERY,
                    id = news.id ?: "",
                    title = news.sectionTitle ?: "",
                    authorName = "${news.author?.firstName ?: ""}  ${news.author?.lastName ?: ""}",
                    sponsor = news.sponsor,
                    publishedDate = news.publishDate?.let {
                        TimeFormatUtils().convertTimestampToDateString(it)
                    } ?: String.empty,
                    team = news.team ?: "",
                    year = news.year ?: "",
                    newsImageUrl = news.images?.firstOrNull()?.url ?: "",
                    topics = news.topics,
                )
            }
            else {
                // Callers must drop these nulls for unsupported subtypes.
                null
            }

        // Fills the size placeholders of the poster URL template
        private fun String.getPosterImage(): String {
            // The placeholders are matched literally, so a template "${width}x${height}" becomes
            // "854x480", and a URL without them is returned unchanged.
            return this.replace("\${height}", NEWS_POSTER_HEIGHT.toString())
                .replace("\${width}", NEWS_POSTER_WIDTH.toString())
        }

        /**
         * Only the poster template for video cards uses these fixed sizes.
         */
        private const val NEWS_POSTER_WIDTH = 854
        private const val NEWS_POSTER_HEIGHT = 480

    }
}
