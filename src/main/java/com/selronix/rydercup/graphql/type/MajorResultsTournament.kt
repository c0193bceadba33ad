/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MajorResultsTournament.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MajorResultsTournament {
  companion object {
    val type: ObjectType = ObjectType.Builder("MajorResultsTournament").build()
  }
}
