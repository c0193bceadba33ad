/*
 * Exposes the schema object type Legend, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Legend {
  companion object {
    val type: ObjectType = ObjectType.Builder("Legend").build()
  }
}
