/*
 * Describes the GraphQL union OddsParagraphContent, whose members are NewsArticleText and
 * NewsArticleInlineOdds.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class OddsParagraphContent {
  companion object {
    val type: UnionType = UnionType("OddsParagraphContent", NewsArticleText.type,
        NewsArticleInlineOdds.type)
  }
}
