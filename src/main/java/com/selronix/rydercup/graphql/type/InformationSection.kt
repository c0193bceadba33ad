/*
 * Declares the schema object type "InformationSection" through its companion object's type
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class InformationSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("InformationSection").build()
  }
}
