/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleEmbedded.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleEmbedded {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleEmbedded").build()
  }
}
