/*
 * Describes the TourSponsorDescription GraphQL union, whose possible members are the five
 * news-article object type descriptors listed below.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class TourSponsorDescription {
  companion object {
    val type: UnionType = UnionType(
      "TourSponsorDescription",
        NewsArticleParagraph.type, NewsArticleText.type, NewsArticleLink.type,
        NewsArticleLineBreak.type, NewsArticleImage.type
    )
  }
}
