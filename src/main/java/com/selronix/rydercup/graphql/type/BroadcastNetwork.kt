/*
 * Exposes the GraphQL object type BroadcastNetwork as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastNetwork {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastNetwork").build()
  }
}
