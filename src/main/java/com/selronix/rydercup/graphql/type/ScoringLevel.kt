/*
 * Wraps a three-value GraphQL enum and converts raw server strings to its constants, with
 * UNKNOWN__ catching any value not declared here.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ScoringLevel(val rawValue: String) {
  BASIC("BASIC"),
  STATS("STATS"),
  TOURCAST("TOURCAST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ScoringLevel",
      `values` = listOf(
        "BASIC",
        "STATS",
        "TOURCAST"
      )
    )

    /**
     * Lists only the three schema values and leaves out UNKNOWN__, and each access allocates a
     * fresh list.
     */
    val knownEntries: List<ScoringLevel>
      get() = listOf(
        BASIC,
        STATS,
        TOURCAST,)

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ScoringLevel> = knownEntries.toTypedArray()

    /**
     * "TOURCAST" gives TOURCAST, while "PREMIUM" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScoringLevel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
