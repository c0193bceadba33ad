/*
 * Holds the Apollo schema descriptor for the GraphQL object type Episode.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Episode {
  companion object {
    val type: ObjectType = ObjectType.Builder("Episode").build()
  }
}
