/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsTimelinePlayer".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsTimelinePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsTimelinePlayer").build()
  }
}
