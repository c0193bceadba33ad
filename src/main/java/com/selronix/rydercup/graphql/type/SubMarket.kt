/*
 * The companion exposes an Apollo ObjectType named "SubMarket", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SubMarket {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubMarket").build()
  }
}
