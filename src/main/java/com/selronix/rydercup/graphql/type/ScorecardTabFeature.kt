/*
 * Holds a GraphQL enum as Kotlin constants and converts server strings to them, mapping any string
 * that matches no constant to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ScorecardTabFeature(val rawValue: String) {
  SCORECARD("SCORECARD"),
  STATS("STATS"),
  ODDS("ODDS"),
  HIGHLIGHTS("HIGHLIGHTS"),
  EQUIPMENT("EQUIPMENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ScorecardTabFeature",
      `values` = listOf(
        "SCORECARD",
        "STATS",
        "ODDS",
        "HIGHLIGHTS",
        "EQUIPMENT"
      )
    )

    /**
     * Leaves out UNKNOWN__ to match the five names in type, and builds a new list on each read.
     */
    val knownEntries: List<ScorecardTabFeature>
      get() = listOf(
        SCORECARD,
        STATS,
        ODDS,
        HIGHLIGHTS,
        EQUIPMENT,)

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ScorecardTabFeature> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and case-sensitively, so "ODDS" gives ODDS and "odds" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScorecardTabFeature = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
