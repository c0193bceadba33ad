/*
 * Holds the Apollo object type descriptor for the GraphQL type AdConfig.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AdConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdConfig").build()
  }
}
