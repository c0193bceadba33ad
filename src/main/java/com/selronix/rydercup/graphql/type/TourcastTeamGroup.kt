/*
 * Exposes a companion ObjectType descriptor named TourcastTeamGroup for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastTeamGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastTeamGroup").build()
  }
}
