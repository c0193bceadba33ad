/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MediaGalleryItem.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MediaGalleryItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaGalleryItem").build()
  }
}
