/*
 * The companion exposes an Apollo ObjectType named "Style", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Style {
  companion object {
    val type: ObjectType = ObjectType.Builder("Style").build()
  }
}
