/*
 * Declares the GraphQL object type TeeTimesV2 as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeeTimesV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeeTimesV2")
        .build()
  }
}
