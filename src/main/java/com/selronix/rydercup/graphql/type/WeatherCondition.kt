/*
 * Maps the schema enum WeatherCondition, which has fourteen day and night sky states, to Kotlin
 * constants plus the UNKNOWN__ fallback. safeValueOf matches against each constant's rawValue, so
 * that string must equal the raw schema value exactly. The descriptor and knownEntries repeat the
 * same fourteen names by hand and both omit UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class WeatherCondition(val rawValue: String) {
  DAY_SUNNY("DAY_SUNNY"),
  DAY_MOSTLY_SUNNY("DAY_MOSTLY_SUNNY"),
  DAY_PARTLY_CLOUDY("DAY_PARTLY_CLOUDY"),
  DAY_MOSTLY_CLOUDY("DAY_MOSTLY_CLOUDY"),
  DAY_CLOUDY("DAY_CLOUDY"),
  DAY_RAINY("DAY_RAINY"),
  DAY_SCATTERED_SHOWERS("DAY_SCATTERED_SHOWERS"),
  DAY_THUNDERSTORMS("DAY_THUNDERSTORMS"),
  DAY_FOG_MIST("DAY_FOG_MIST"),
  DAY_SNOW("DAY_SNOW"),
  NIGHT_CLEAR("NIGHT_CLEAR"),
  NIGHT_ISOLATED_CLOUDS("NIGHT_ISOLATED_CLOUDS"),
  NIGHT_PARTLY_CLOUDY("NIGHT_PARTLY_CLOUDY"),
  NIGHT_MOSTLY_CLOUDY("NIGHT_MOSTLY_CLOUDY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This schema descriptor lists the fourteen raw values in declaration order and omits
     * UNKNOWN__.
     */
    val type: EnumType = EnumType("WeatherCondition", listOf("DAY_SUNNY", "DAY_MOSTLY_SUNNY",
        "DAY_PARTLY_CLOUDY", "DAY_MOSTLY_CLOUDY", "DAY_CLOUDY", "DAY_RAINY", "DAY_SCATTERED_SHOWERS",
        "DAY_THUNDERSTORMS", "DAY_FOG_MIST", "DAY_SNOW", "NIGHT_CLEAR", "NIGHT_ISOLATED_CLOUDS",
        "NIGHT_PARTLY_CLOUDY", "NIGHT_MOSTLY_CLOUDY"))

    /**
     * Returns a new list on each read, in declaration order, with UNKNOWN__ excluded.
     */
    val knownEntries: List<WeatherCondition>
      get() = listOf(
          DAY_SUNNY,
          DAY_MOSTLY_SUNNY,
          DAY_PARTLY_CLOUDY,
          DAY_MOSTLY_CLOUDY,
          DAY_CLOUDY,
          DAY_RAINY,
          DAY_SCATTERED_SHOWERS,
          DAY_THUNDERSTORMS,
          DAY_FOG_MIST,
          DAY_SNOW,
          NIGHT_CLEAR,
          NIGHT_ISOLATED_CLOUDS,
          NIGHT_PARTLY_CLOUDY,
          NIGHT_MOSTLY_CLOUDY
      )

    /**
     * Copies knownEntries into a new array on each call; the annotation points callers to
     * knownEntries.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<WeatherCondition> = knownEntries.toTypedArray()

    /**
     * Does a linear scan over entries with UNKNOWN__ included, so "UNKNOWN__" maps to itself,
     * while "DAY_HAIL" or "day_sunny" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WeatherCondition = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
