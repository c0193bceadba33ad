/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleContentSegment, shared
 * through the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleContentSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleContentSegment").build()
  }
}
