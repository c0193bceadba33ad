/*
 * Declares the schema object type named NewsArticlePlayerTournamentOdds, with only a name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticlePlayerTournamentOdds {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticlePlayerTournamentOdds").build()
  }
}
