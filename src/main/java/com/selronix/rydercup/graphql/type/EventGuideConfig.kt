/*
 * Holds the Apollo schema descriptor for the GraphQL object type EventGuideConfig.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EventGuideConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventGuideConfig").build()
  }
}
