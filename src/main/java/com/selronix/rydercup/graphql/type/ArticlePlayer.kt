/*
 * Holds the Apollo object type descriptor for the GraphQL type ArticlePlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ArticlePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("ArticlePlayer").build()
  }
}
