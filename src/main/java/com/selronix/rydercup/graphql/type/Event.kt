/*
 * Holds the Apollo schema descriptor for the GraphQL object type Event.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Event {
  companion object {
    val type: ObjectType = ObjectType.Builder("Event").build()
  }
}
