/*
 * The companion exposes an Apollo ObjectType named "StatSubCategory", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatSubCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatSubCategory").build()
  }
}
