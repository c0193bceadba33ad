/*
 * Turns raw rank-movement strings into StatRankMovement values, with UNKNOWN__ catching anything
 * unrecognised; the EnumType descriptor and knownEntries hold only UP, DOWN and CONSTANT.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class StatRankMovement(val rawValue: String) {
  UP(rawValue = "UP"),
  DOWN(rawValue = "DOWN"),
  CONSTANT(rawValue = "CONSTANT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "StatRankMovement",
      listOf(
      "UP",
      "DOWN",
      "CONSTANT"
      )
    )

    /**
     * Builds a new list on every access; UNKNOWN__ is left out.
     */
    val knownEntries: List<StatRankMovement>
      get() = listOf(
        UP,
        DOWN,
        CONSTANT
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    fun knownValues(): Array<StatRankMovement> = knownEntries.toTypedArray()

    /**
     * The match is case-sensitive, so "up" gives UNKNOWN__, not UP.
     */
    fun safeValueOf(rawValue: String): StatRankMovement =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
