/*
 * Holds the Apollo schema descriptor for the GraphQL object type FeatureItem.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FeatureItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureItem").build()
  }
}
