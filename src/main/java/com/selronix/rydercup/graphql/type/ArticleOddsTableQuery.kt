/*
 * Holds the Apollo object type descriptor for the GraphQL type ArticleOddsTableQuery.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ArticleOddsTableQuery {
  companion object {
    val type: ObjectType = ObjectType.Builder("ArticleOddsTableQuery").build()
  }
}
