/*
 * Declares the schema object type "ImageBlock" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ImageBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageBlock").build()
  }
}
