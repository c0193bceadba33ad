/*
 * Maps the GraphQL enum LeaderboardFeature to Kotlin constants keyed by their raw schema strings,
 * with UNKNOWN__ standing in for any string not listed.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LeaderboardFeature(
  val rawValue: String,
) {
  SHOT_DETAILS("SHOT_DETAILS"),
  PROBABILITIES("PROBABILITIES"),
  STROKES_GAINED("STROKES_GAINED"),
  HOLE_BY_HOLE("HOLE_BY_HOLE"),
  ODDS("ODDS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "LeaderboardFeature",
        values = listOf("SHOT_DETAILS", "PROBABILITIES", "STROKES_GAINED", "HOLE_BY_HOLE", "ODDS")
        )

    /**
     * Scans every entry in declaration order, UNKNOWN__ included; "ODDS" returns ODDS, while an
     * unmatched string such as "odds" returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): LeaderboardFeature =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new list on each read and leaves out UNKNOWN__, so it holds the same five values as
     * type.
     */
    public val knownEntries: List<LeaderboardFeature>
      get() = listOf(
          SHOT_DETAILS,
          PROBABILITIES,
          STROKES_GAINED,
          HOLE_BY_HOLE,
          ODDS,
          )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeaderboardFeature> = knownEntries.toTypedArray()
  }
}
