/*
 * Declares a schema union VideoDescription whose possible members are NewsArticleText and
 * NewsArticleLink.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class VideoDescription {
  companion object {
    val type: UnionType = UnionType("VideoDescription", NewsArticleText.type,
        NewsArticleLink.type)
  }
}
