/*
 * The companion holds the Apollo ObjectType "StatDetailsPlayer", also a StatDetailsRow union
 * member.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatDetailsPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatDetailsPlayer").build()
  }
}
