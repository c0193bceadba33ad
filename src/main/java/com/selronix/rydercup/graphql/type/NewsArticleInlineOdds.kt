/*
 * Declares the schema object type named NewsArticleInlineOdds, with only a name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleInlineOdds {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleInlineOdds").build()
  }
}
