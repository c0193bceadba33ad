/*
 * The companion exposes an Apollo ObjectType named "StatDetails", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatDetails").build()
  }
}
