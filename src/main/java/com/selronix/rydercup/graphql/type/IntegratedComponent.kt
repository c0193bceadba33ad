/*
 * Declares the schema object type "IntegratedComponent" through its companion object's type
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class IntegratedComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("IntegratedComponent").build()
  }
}
