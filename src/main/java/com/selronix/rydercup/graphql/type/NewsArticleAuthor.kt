/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleAuthor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleAuthor {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleAuthor").build()
  }
}
