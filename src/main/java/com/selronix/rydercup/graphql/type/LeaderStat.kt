/*
 * Exposes an Apollo ObjectType descriptor named LeaderStat, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderStat {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderStat",
        ).build()
  }
}
