/*
 * Maps the ShotDetailsDisplayType GraphQL enum strings to Kotlin constants and back through
 * rawValue, with UNKNOWN__ catching any string it does not know.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ShotDetailsDisplayType(val rawValue: String) {
  NONE("NONE"),
  PLAY_BY_PLAY("PLAY_BY_PLAY"),
  ALL("ALL"),
  /**
   * This constant is left out of type and knownEntries. safeValueOf returns it when no other
   * rawValue matches.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ShotDetailsDisplayType",
      values = listOf("NONE", "PLAY_BY_PLAY", "ALL")
    )

    val knownEntries: List<ShotDetailsDisplayType>
      get() = listOf(NONE, PLAY_BY_PLAY, ALL)

    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ShotDetailsDisplayType> = knownEntries.toTypedArray()

    /**
     * Searches entries in order for an exact, case-sensitive rawValue match. For example, "ALL"
     * gives ALL, while "all" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShotDetailsDisplayType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
