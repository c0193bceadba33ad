/*
 * Holds the Apollo schema descriptor for the GraphQL object type EventHub.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EventHub {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventHub").build()
  }
}
