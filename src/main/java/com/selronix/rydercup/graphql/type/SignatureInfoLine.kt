/*
 * Holds the schema's SignatureInfoLine object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SignatureInfoLine {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SignatureInfoLine"
    ).build()
  }
}
