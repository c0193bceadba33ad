/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MPTeeTimePlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPTeeTimePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPTeeTimePlayer").build()
  }
}
