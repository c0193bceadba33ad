/*
 * Declares the NewsArticleParagraph object type, one of NewsArticleNode's union members.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleParagraph {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleParagraph").build()
  }
}
