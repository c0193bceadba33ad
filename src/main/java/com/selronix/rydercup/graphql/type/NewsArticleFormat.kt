/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleFormat.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleFormat {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleFormat").build()
  }
}
