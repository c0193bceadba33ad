/*
 * Holds the Apollo schema descriptor for the GraphQL object type FeatureSponsor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FeatureSponsor {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureSponsor").build()
  }
}
