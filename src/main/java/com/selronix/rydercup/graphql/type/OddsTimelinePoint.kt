/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsTimelinePoint".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsTimelinePoint {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsTimelinePoint").build()
  }
}
