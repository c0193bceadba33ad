/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MobileCategoryPill.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MobileCategoryPill {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileCategoryPill").build()
  }
}
