/*
 * Defines the NewsArticleNode GraphQL union by its name and a fixed list of member object types.
 * Each member is read from the companion `type` value of another class in this package.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class NewsArticleNode {
  companion object {
    /**
     * Each argument reads another class's companion `type`, so building this union also
     * initializes those companions. A type counts as a member of this union only if it is listed
     * here.
     */
    val type: UnionType = UnionType(
        "NewsArticleNode",
        NewsArticleHeader.type, NewsArticleLineBreak.type,
            NewsArticleParagraph.type, NewsArticleText.type, NewsArticleVideo.type,
            NewsArticleImage.type, NewsArticleLink.type, NewsArticleDivider.type,
            NewsArticlePhotoGallery.type, NewsArticleStats.type, NewsArticleScoreCard.type,
            NewsArticleHowToWatch.type, NewsArticleWeather.type, NewsArticlePlayerComparison.type,
            NewsArticleOddsGraph.type, NewsArticleEmbedded.type, TableFragment.type,
            ArticleOddsTableQuery.type, NewsArticleTweetNode.type, ExpertPicksNode.type,
            NewsArticleBlockQuote.type, NewsArticleInstagram.type, NewsArticleOddsParagraph.type,
            RelatedFactsNode.type, UnorderedListNode.type, TGLBoxScore.type,
            CerosEmbedPlugin.type,
    )
  }
}
