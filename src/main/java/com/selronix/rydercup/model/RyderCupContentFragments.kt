/*
 * Holds a page's content fragments, each decoded by RyderCupContentFragmentsSerializer into the
 * subtype named by its JSON type, along with a totalLength value. Each getter scans the list in
 * order and returns the first fragment of the wanted subtype, or null if there is none, so later
 * fragments of the same subtype are never returned.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupContentFragments(
    val fragments: List<@Serializable(with = RyderCupContentFragmentsSerializer::class) RyderCupContentFragment>,
    val totalLength: Int
) {

    fun getSecondaryHero(): SecondaryHero? {
        return fragments
            .firstOrNull { it is SecondaryHero } as? SecondaryHero
    }

    /**
     * Walks three levels: first the KopSubheader, then the first HistoryNewsArticleParagraph in
     * its subHeaderText, then the first NewsArticleContentSegment in that paragraph's segments. If
     * any level is missing, the result is null.
     */
    fun getArticle(): NewsArticleContentSegment? {
        val paragraph = ((((fragments
            .firstOrNull { it is KopSubheader } as? KopSubheader)
            ?.subHeaderText
            ?.firstOrNull { it is HistoryNewsArticleParagraph } as? HistoryNewsArticleParagraph)
            ?.segments
            ?.firstOrNull { it is NewsArticleContentSegment }) as? NewsArticleContentSegment)
        return paragraph
    }

    fun getHistoryScore(): HistoryScore? {
        return fragments
            .firstOrNull { it is HistoryScore } as? HistoryScore
    }

    fun getTeamRankingsHome(): TeamRankingsHome? {
        return fragments
            .firstOrNull { it is TeamRankingsHome } as? TeamRankingsHome
    }

    fun getHeroCarousel(): HeroCarousel? {
        return fragments
            .firstOrNull { it is HeroCarousel } as? HeroCarousel
    }

    fun getFutureVenues(): FutureVenues? {
        return fragments
            .firstOrNull { it is FutureVenues } as? FutureVenues
    }

    fun getLatestNews(): LatestNews? {
        return fragments
            .firstOrNull { it is LatestNews } as? LatestNews
    }

    fun getCourseInfo(): CourseInfo? {
        return fragments
            .firstOrNull { it is CourseInfo } as? CourseInfo
    }

    fun getTickets(): Tickets? {
        return fragments
            .firstOrNull { it is Tickets } as? Tickets
    }
}
