/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OverviewStats".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OverviewStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("OverviewStats").build()
  }
}
