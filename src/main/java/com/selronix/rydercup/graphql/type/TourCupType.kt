/*
 * Maps the GraphQL enum TourCupType to constants whose rawValue equals their name, with UNKNOWN__
 * as the fallback for unlisted strings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TourCupType(val rawValue: String) {
  OFFICIAL("OFFICIAL"),
  PROJECTED("PROJECTED"),
  OFFICIAL_AND_PROJECTED("OFFICIAL_AND_PROJECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TourCupType", listOf("OFFICIAL", "PROJECTED",
        "OFFICIAL_AND_PROJECTED"))

    /**
     * Builds a new list on each read, holding the three schema values in the same order as type
     * and without UNKNOWN__.
     */
    val knownEntries: List<TourCupType>
      get() = listOf(OFFICIAL, PROJECTED, OFFICIAL_AND_PROJECTED)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TourCupType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly, so "OFFICIAL_AND_PROJECTED" yields its own constant and does not
     * match OFFICIAL by prefix.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
