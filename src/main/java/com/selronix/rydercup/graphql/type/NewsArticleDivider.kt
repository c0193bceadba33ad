/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleDivider.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleDivider {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleDivider").build()
  }
}
