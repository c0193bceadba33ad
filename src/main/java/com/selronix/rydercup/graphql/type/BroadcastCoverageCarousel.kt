/*
 * Exposes the GraphQL object type BroadcastCoverageCarousel as a companion constant, with no
 * fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class BroadcastCoverageCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder("BroadcastCoverageCarousel").build()
  }
}
