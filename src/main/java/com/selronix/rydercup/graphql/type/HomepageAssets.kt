/*
 * Describes the HomepageAssets union, whose only possible members are NewsArticle and Video.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class HomepageAssets {
  companion object {
    val type: UnionType = UnionType("HomepageAssets",
        NewsArticle.type,
        Video.type
    )
  }
}
