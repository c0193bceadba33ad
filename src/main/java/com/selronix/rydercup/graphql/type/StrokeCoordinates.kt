/*
 * The companion exposes an Apollo ObjectType named "StrokeCoordinates", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StrokeCoordinates {
  companion object {
    val type: ObjectType = ObjectType.Builder("StrokeCoordinates").build()
  }
}
