/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsTimeline.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsTimeline {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsTimeline")
        .build()
  }
}
