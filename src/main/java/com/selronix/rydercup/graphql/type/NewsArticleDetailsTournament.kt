/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleDetailsTournament, shared
 * through the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleDetailsTournament {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleDetailsTournament").build()
  }
}
