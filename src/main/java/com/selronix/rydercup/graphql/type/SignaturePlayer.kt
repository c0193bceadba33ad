/*
 * Holds the schema's SignaturePlayer object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SignaturePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SignaturePlayer"
    ).build()
  }
}
