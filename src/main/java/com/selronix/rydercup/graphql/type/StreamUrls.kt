/*
 * The companion exposes an Apollo ObjectType named "StreamUrls", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StreamUrls {
  companion object {
    val type: ObjectType = ObjectType.Builder("StreamUrls").build()
  }
}
