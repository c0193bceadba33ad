/*
 * Declares the schema object type "ImageAsset" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ImageAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageAsset").build()
  }
}
