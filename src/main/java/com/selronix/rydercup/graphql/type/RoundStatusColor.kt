/*
 * Maps the server's RoundStatusColor enum strings onto Kotlin constants, with UNKNOWN__ catching
 * any string the client does not recognise. The schema descriptor and knownEntries both leave
 * UNKNOWN__ out, while safeValueOf searches every constant, including UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Color of the tee times and scores for
 * a player in a round.
 */
enum class RoundStatusColor(
  val rawValue: String,
) {
  GREEN("GREEN"),
  YELLOW("YELLOW"),
  RED("RED"),
  BLUE("BLUE"),
  GRAY("GRAY"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "RoundStatusColor",
      values = listOf(
        "GREEN",
        "YELLOW",
        "RED",
        "BLUE",
        "GRAY"
      )
    )

    val knownEntries: List<RoundStatusColor>
      get() = listOf(
        GREEN,
        YELLOW,
        RED,
        BLUE,
        GRAY
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RoundStatusColor> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive. For example, "RED" gives RED, but "red" or any
     * unlisted string falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RoundStatusColor = RoundStatusColor.entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
