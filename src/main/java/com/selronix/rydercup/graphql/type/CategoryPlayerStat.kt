/*
 * Exposes the GraphQL object type CategoryPlayerStat as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CategoryPlayerStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryPlayerStat").build()
  }
}
