/*
 * Declares the schema object type "InformationRow" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class InformationRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("InformationRow").build()
  }
}
