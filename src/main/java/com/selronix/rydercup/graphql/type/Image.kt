/*
 * Declares the schema object type "Image" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder("Image").build()
  }
}
