/*
 * Declares one shared schema object type descriptor named UpcomingBroadcastNetworks, built once.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UpcomingBroadcastNetworks {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpcomingBroadcastNetworks").build()
  }
}
