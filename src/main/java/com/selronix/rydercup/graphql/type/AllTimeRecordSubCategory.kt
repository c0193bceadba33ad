/*
 * Holds the Apollo object type descriptor for the GraphQL object type AllTimeRecordSubCategory.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AllTimeRecordSubCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("AllTimeRecordSubCategory").build()
  }
}
