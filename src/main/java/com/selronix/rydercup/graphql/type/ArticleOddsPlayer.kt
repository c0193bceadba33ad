package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ArticleOddsPlayer {
  companion object {
    /**
     * Schema type descriptor; the quoted name must match the GraphQL type exactly.
     */
    val type: ObjectType = ObjectType.Builder("ArticleOddsPlayer").build()
  }
}
