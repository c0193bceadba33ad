/*
 * Declares the schema object type "KopStandingsList", a member of the KopFragment union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class KopStandingsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("KopStandingsList").build()
  }
}
