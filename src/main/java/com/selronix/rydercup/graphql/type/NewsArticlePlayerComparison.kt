/*
 * Declares the NewsArticlePlayerComparison object type, one of NewsArticleNode's union members.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticlePlayerComparison {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticlePlayerComparison").build()
  }
}
