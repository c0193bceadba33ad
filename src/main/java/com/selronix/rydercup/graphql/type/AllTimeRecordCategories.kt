/*
 * Holds the Apollo object type descriptor for the GraphQL type AllTimeRecordCategories.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AllTimeRecordCategories {
  companion object {
    val type: ObjectType = ObjectType.Builder("AllTimeRecordCategories").build()
  }
}
