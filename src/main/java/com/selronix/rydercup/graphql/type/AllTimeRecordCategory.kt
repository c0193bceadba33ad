/*
 * Holds the Apollo object type descriptor for the GraphQL type AllTimeRecordCategory.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AllTimeRecordCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("AllTimeRecordCategory").build()
  }
}
