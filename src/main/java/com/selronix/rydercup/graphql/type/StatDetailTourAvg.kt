/*
 * The companion holds the Apollo ObjectType "StatDetailTourAvg", a member of the StatDetailsRow
 * union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatDetailTourAvg {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatDetailTourAvg").build()
  }
}
