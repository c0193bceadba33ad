/*
 * Exposes the GraphQL object type BroadcastNetworks as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastNetworks {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastNetworks").build()
  }
}
