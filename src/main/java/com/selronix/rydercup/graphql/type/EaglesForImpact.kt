/*
 * Holds the Apollo schema descriptor for the GraphQL object type EaglesForImpact.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EaglesForImpact {
  companion object {
    val type: ObjectType = ObjectType.Builder("EaglesForImpact").build()
  }
}
