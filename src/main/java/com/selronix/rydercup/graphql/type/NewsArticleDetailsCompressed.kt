/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleDetailsCompressed, shared
 * through the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleDetailsCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleDetailsCompressed").build()
  }
}
