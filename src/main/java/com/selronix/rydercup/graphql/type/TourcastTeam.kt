/*
 * Exposes a companion ObjectType descriptor named TourcastTeam for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastTeam").build()
  }
}
