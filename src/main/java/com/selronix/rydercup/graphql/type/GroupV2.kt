/*
 * Holds the Apollo ObjectType named GroupV2, built once in the companion object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupV2").build()
  }
}
