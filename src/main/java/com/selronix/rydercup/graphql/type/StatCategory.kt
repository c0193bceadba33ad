/*
 * Converts the ten StatCategory GraphQL strings to enum constants and back through rawValue, and
 * turns any unmatched string into UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class StatCategory(val rawValue: String) {
  APPROACH_GREEN("APPROACH_GREEN"),
  AROUND_GREEN("AROUND_GREEN"),
  MONEY_FINISHES("MONEY_FINISHES"),
  OFF_TEE("OFF_TEE"),
  POINTS_RANKINGS("POINTS_RANKINGS"),
  PUTTING("PUTTING"),
  SCORING("SCORING"),
  STREAKS("STREAKS"),
  STROKES_GAINED("STROKES_GAINED"),
  FACTS_AND_FIGURES("FACTS_AND_FIGURES"),
  /**
   * This constant is not among the schema values, but safeValueOf can return it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the ten known values in the same order they are declared, leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "StatCategory",
      values = listOf("APPROACH_GREEN", "AROUND_GREEN", "MONEY_FINISHES", "OFF_TEE",
          "POINTS_RANKINGS", "PUTTING", "SCORING", "STREAKS", "STROKES_GAINED", "FACTS_AND_FIGURES")
    )

    /**
     * Builds a new list on every access. Its order matches type.values, so change both together.
     */
    val knownEntries: List<StatCategory>
      get() = listOf(APPROACH_GREEN, AROUND_GREEN, MONEY_FINISHES,
        OFF_TEE, POINTS_RANKINGS, PUTTING, SCORING, STREAKS, STROKES_GAINED, FACTS_AND_FIGURES)

    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<StatCategory> = knownEntries.toTypedArray()

    /**
     * Scans entries for an exact rawValue match. For example, "STREAKS" gives STREAKS, while any
     * server string not declared here gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StatCategory = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
