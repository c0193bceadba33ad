/*
 * Declares the GraphQL object type ToolTipComponent as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ToolTipComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("ToolTipComponent")
        .build()
  }
}
