/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MediaGallery.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MediaGallery {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaGallery").build()
  }
}
