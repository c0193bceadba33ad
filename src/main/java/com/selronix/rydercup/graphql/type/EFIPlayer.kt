/*
 * Holds the Apollo schema descriptor for the GraphQL object type EFIPlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EFIPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("EFIPlayer").build()
  }
}
