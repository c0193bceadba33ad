/*
 * Declares the schema object type "KopSignUp", a member of the KopFragment union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class KopSignUp {
  companion object {
    val type: ObjectType = ObjectType.Builder("KopSignUp").build()
  }
}
