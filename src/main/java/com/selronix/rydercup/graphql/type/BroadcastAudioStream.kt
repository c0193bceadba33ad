/*
 * Exposes the GraphQL object type BroadcastAudioStream as a companion constant, no fields
 * declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastAudioStream {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastAudioStream").build()
  }
}
