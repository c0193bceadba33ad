/*
 * Declares the MediaGalleryItems union, whose possible members are the Video and MediaGalleryItem
 * types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class MediaGalleryItems {
  companion object {
    val type: UnionType = UnionType(
      "MediaGalleryItems",
      Video.type, MediaGalleryItem.type
    )
  }
}
