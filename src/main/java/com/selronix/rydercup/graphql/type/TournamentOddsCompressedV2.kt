package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentOddsCompressedV2 for use in GraphQL
 * type references.
 */
class TournamentOddsCompressedV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentOddsCompressedV2").build()
  }
}
