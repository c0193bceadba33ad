/*
 * The companion exposes an Apollo ObjectType named "StatLeaderSubCategory", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatLeaderSubCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatLeaderSubCategory").build()
  }
}
