/*
 * Exposes the GraphQL object type CategoryStat as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CategoryStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryStat").build()
  }
}
