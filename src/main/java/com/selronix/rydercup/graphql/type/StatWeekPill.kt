/*
 * The companion exposes an Apollo ObjectType named "StatWeekPill", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatWeekPill {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatWeekPill").build()
  }
}
