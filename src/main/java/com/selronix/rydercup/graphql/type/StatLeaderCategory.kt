/*
 * The companion exposes an Apollo ObjectType named "StatLeaderCategory", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatLeaderCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatLeaderCategory").build()
  }
}
