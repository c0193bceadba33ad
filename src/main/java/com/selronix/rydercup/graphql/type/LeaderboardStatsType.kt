/*
 * Maps the LeaderboardStatsType schema enum's raw strings to Kotlin constants. UNKNOWN__ is left
 * out of both type and knownEntries, and is the fallback for unlisted strings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LeaderboardStatsType(
  val rawValue: String
) {
  PROBABILITY("PROBABILITY"),
  STROKES_GAINED("STROKES_GAINED"),
  ODDS("ODDS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LeaderboardStatsType", listOf("PROBABILITY", "STROKES_GAINED",
        "ODDS"))

    val knownEntries: List<LeaderboardStatsType>
      get() = listOf(PROBABILITY, STROKES_GAINED, ODDS)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeaderboardStatsType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Linear exact match over values(), so "odds" (lowercase) or any newly added server value
     * yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): LeaderboardStatsType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
