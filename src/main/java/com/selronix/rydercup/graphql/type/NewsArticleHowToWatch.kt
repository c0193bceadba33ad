/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleHowToWatch.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleHowToWatch {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleHowToWatch").build()
  }
}
