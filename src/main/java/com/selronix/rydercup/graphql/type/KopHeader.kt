/*
 * Declares the schema object type "KopHeader", a member of the KopFragment union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class KopHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder("KopHeader").build()
  }
}
