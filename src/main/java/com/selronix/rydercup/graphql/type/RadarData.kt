/*
 * Carries only the ObjectType descriptor for RadarData, created once in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Shot data from Radar
 *
 */
class RadarData {
  companion object {
    val type: ObjectType = ObjectType.Builder("RadarData").build()
  }
}
