/*
 * Holds the Apollo object type descriptor for the GraphQL type AllTimeRecordStatRow.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AllTimeRecordStatRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("AllTimeRecordStatRow").build()
  }
}
