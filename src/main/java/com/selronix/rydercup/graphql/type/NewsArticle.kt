/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticle.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticle {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticle").build()
  }
}
