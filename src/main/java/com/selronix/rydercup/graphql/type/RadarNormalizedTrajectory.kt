/*
 * Exposes the ObjectType descriptor for RadarNormalizedTrajectory; the class itself has no
 * instance members.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Represents normalized trajectory fields.
 *
 */
class RadarNormalizedTrajectory {
  companion object {
    val type: ObjectType = ObjectType.Builder("RadarNormalizedTrajectory").build()
  }
}
