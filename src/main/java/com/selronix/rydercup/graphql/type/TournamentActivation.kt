/*
 * Exposes a companion ObjectType descriptor named TournamentActivation for GraphQL type
 * references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentActivation {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentActivation").build()
  }
}
