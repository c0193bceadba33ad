/*
 * Declares the ListNodeItems union, whose members are NewsArticleContentSegment,
 * UnorderedListNode, NewsArticlePlayerTournamentOdds and NewsArticleParagraph, taken from each
 * type's companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class ListNodeItems {
  companion object {
    val type: UnionType = UnionType("ListNodeItems", NewsArticleContentSegment.type,
        UnorderedListNode.type, NewsArticlePlayerTournamentOdds.type, NewsArticleParagraph.type)
  }
}
