/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OverviewStat".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OverviewStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("OverviewStat").build()
  }
}
