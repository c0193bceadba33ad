/*
 * Exposes a companion ObjectType descriptor named TourcastTable for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastTable {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastTable").build()
  }
}
