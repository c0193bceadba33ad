/*
 * Exposes the GraphQL object type BroadcastFeaturedGroup as a companion constant, no fields
 * declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastFeaturedGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastFeaturedGroup").build()
  }
}
