/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type NewsArticleDetails.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleDetails").build()
  }
}
