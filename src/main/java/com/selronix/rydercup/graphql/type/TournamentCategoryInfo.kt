package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentCategoryInfo for GraphQL type
 * references.
 */
class TournamentCategoryInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentCategoryInfo").build()
  }
}
