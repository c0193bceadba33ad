/*
 * Defines the GraphQL union ContentCarousel over the Video and Image companion types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class ContentCarousel {
  companion object {
    val type: UnionType = UnionType("ContentCarousel",
        Video.type,
        Image.type)
  }
}
