/*
 * Maps a three-value GraphQL enum to constants, and safeValueOf resolves raw strings to them with
 * UNKNOWN__ as the fallback.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ScoringTendency(val rawValue: String) {
  ABOVE("ABOVE"),
  BELOW("BELOW"),
  EVEN("EVEN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names only ABOVE, BELOW and EVEN, so UNKNOWN__ is left out of this descriptor.
     */
    val type: EnumType = EnumType(
      name = "ScoringTendency",
      `values` = listOf(
        "ABOVE",
        "BELOW",
        "EVEN"
      )
    )

    val knownEntries: List<ScoringTendency>
      get() = listOf(
        ABOVE,
        BELOW,
        EVEN,)

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ScoringTendency> = knownEntries.toTypedArray()

    /**
     * Compares exactly and case-sensitively: "EVEN" gives EVEN, and "even" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScoringTendency = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
