/*
 * Holds the Apollo object type descriptor for the GraphQL type ArticleOddsMarkets.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ArticleOddsMarkets {
  companion object {
    val type: ObjectType = ObjectType.Builder("ArticleOddsMarkets").build()
  }
}
