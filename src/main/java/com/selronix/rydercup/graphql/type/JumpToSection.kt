/*
 * Declares the schema object type "JumpToSection" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class JumpToSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("JumpToSection").build()
  }
}
