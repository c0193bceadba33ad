/*
 * The companion exposes an Apollo ObjectType named "StatLeaderSubCategoryPromo", built with no
 * further setup.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatLeaderSubCategoryPromo {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatLeaderSubCategoryPromo").build()
  }
}
