/*
 * Mirrors the GraphQL enum RoundFormat as Kotlin constants keyed by rawValue, adding UNKNOWN__ for
 * strings outside the two values the schema type lists.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * List of different formats for round data
 *
 */
enum class RoundFormat(
  val rawValue: String
) {
  BEST_BALL("BEST_BALL"),
  ALTERNATE_SHOT("ALTERNATE_SHOT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RoundFormat",
      values = listOf(
          "BEST_BALL",
          "ALTERNATE_SHOT"
      )
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RoundFormat> = knownEntries.toTypedArray()
    val knownEntries: List<RoundFormat>
      get() = listOf(
      BEST_BALL,ALTERNATE_SHOT)
    /**
     * Compares rawValue case-sensitively, so "best_ball" gives UNKNOWN__ rather than BEST_BALL.
     */
    fun safeValueOf(rawValue: String): RoundFormat = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
