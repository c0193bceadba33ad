/*
 * Holds the Apollo object type descriptor for the GraphQL type AonPlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AonPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("AonPlayer").build()
  }
}
