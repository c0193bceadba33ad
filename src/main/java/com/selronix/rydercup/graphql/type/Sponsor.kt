/*
 * Holds the schema's Sponsor object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Sponsor {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Sponsor"
    ).build()
  }
}
