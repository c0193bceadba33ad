/*
 * Declares a schema union WeatherTemp whose members are StandardWeatherTemp and RangeWeatherTemp.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class WeatherTemp {
  companion object {
    val type: UnionType = UnionType("WeatherTemp", StandardWeatherTemp.type, RangeWeatherTemp.type)
  }
}
