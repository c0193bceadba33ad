/*
 * Holds the schema's ShotLinkCoordinates object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ShotLinkCoordinates {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ShotLinkCoordinates"
    ).build()
  }
}
