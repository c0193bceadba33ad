/*
 * Holds the Apollo schema descriptor for the GraphQL object type DayWeather.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class DayWeather {
  companion object {
    val type: ObjectType = ObjectType.Builder("DayWeather").build()
  }
}
