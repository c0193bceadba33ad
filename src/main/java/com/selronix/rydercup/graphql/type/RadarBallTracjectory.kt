/*
 * Exposes the ObjectType descriptor RadarBallTracjectory, whose name string matches the class name
 * exactly.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Represents ball trajectory information
 *
 */
class RadarBallTracjectory {
  companion object {
    val type: ObjectType = ObjectType.Builder("RadarBallTracjectory").build()
  }
}
