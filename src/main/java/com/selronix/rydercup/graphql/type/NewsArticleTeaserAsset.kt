/*
 * Declares the schema object type named NewsArticleTeaserAsset, with only a name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NewsArticleTeaserAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsArticleTeaserAsset").build()
  }
}
