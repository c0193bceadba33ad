/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleHeader.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleHeader").build()
  }
}
