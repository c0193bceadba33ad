/*
 * Exposes only a companion Apollo ObjectType descriptor, built without interfaces, for
 * "PlayerComparisonCategoryPill".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerComparisonCategoryPill {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerComparisonCategoryPill").build()
  }
}
