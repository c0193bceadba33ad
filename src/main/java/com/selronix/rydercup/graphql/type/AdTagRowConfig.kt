/*
 * Holds the Apollo object type descriptor for the GraphQL type AdTagRowConfig.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AdTagRowConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdTagRowConfig").build()
  }
}
