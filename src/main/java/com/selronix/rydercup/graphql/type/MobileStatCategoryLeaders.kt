/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MobileStatCategoryLeaders, shared
 * through the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MobileStatCategoryLeaders {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileStatCategoryLeaders").build()
  }
}
