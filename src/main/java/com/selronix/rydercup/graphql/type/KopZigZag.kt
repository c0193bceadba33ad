/*
 * Declares the schema object type "KopZigZag", a member of the KopFragment union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class KopZigZag {
  companion object {
    val type: ObjectType = ObjectType.Builder("KopZigZag").build()
  }
}
