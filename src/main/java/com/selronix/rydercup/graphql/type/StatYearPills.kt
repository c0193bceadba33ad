/*
 * The companion exposes an Apollo ObjectType named "StatYearPills", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatYearPills {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatYearPills").build()
  }
}
