/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleImage.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleImage").build()
  }
}
