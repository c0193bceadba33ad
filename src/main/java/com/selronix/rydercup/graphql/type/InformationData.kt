/*
 * Declares the schema object type "InformationData" through its companion object's type
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class InformationData {
  companion object {
    val type: ObjectType = ObjectType.Builder("InformationData").build()
  }
}
