/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleHero.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleHero {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleHero").build()
  }
}
