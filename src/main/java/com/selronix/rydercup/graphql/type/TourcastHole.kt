/*
 * Exposes a companion ObjectType descriptor named TourcastHole for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastHole {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastHole").build()
  }
}
