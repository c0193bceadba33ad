/*
 * Holds the Apollo schema descriptor for the GraphQL object type ExpertPicksNode.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ExpertPicksNode {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExpertPicksNode").build()
  }
}
