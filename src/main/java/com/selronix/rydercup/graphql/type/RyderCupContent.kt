package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

/**
 * Wrapper type for Ryder Cup content.
 */
class RyderCupContent {
  companion object {
    /**
     * Only these three member types can satisfy this union's selections.
     */
    val type: UnionType = UnionType("RyderCupContent",
      NewsArticle.type,
      Video.type,
      RCPhotoGallery.type,
    )
  }
}
