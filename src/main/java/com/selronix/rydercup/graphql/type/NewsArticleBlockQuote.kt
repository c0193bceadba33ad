/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleBlockQuote.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleBlockQuote {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleBlockQuote").build()
  }
}
