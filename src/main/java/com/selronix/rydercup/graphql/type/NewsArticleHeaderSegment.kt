/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleHeaderSegment, shared
 * through the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleHeaderSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleHeaderSegment").build()
  }
}
