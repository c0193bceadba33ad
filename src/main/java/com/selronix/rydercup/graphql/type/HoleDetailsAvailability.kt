/*
 * Kotlin enum for the GraphQL HoleDetailsAvailability values SHOT_DETAILS, STATS and NONE;
 * safeValueOf turns raw strings into entries and sends any unlisted one to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class HoleDetailsAvailability(
  val rawValue: String,
) {
  SHOT_DETAILS("SHOT_DETAILS"),
  STATS("STATS"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "HoleDetailsAvailability",
      listOf(
        "SHOT_DETAILS",
        "STATS",
        "NONE"
      )
    )
    val knownEntries: List<HoleDetailsAvailability> get() = listOf(
      SHOT_DETAILS,
      STATS,
      NONE,
    )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HoleDetailsAvailability> = knownEntries.toTypedArray()
    /**
     * Compares rawValue exactly, so "STATS" gives STATS and an unlisted value like "VIDEO" gives
     * UNKNOWN__, kept apart from the schema's own NONE, instead of an exception.
     */
    fun safeValueOf(rawValue: String): HoleDetailsAvailability =
        HoleDetailsAvailability.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
