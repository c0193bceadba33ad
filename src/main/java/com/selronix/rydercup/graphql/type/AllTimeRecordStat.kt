/*
 * Holds the Apollo object type descriptor for the GraphQL type AllTimeRecordStat.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AllTimeRecordStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("AllTimeRecordStat").build()
  }
}
