/*
 * Declares the schema object type named NewsArticleMetadata, with only a name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleMetadata").build()
  }
}
