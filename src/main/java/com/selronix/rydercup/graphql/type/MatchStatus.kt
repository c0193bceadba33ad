package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * An enum representing the status of an RC match. Can be: UPCOMING, IN_PROGRESS, or COMPLETE.
 */
enum class MatchStatus(
  val rawValue: String,
) {
  /**
   * The status of an RC match that has not started yet.
   */
  UPCOMING("UPCOMING"),
  /**
   * The status of an RC match that has started, but has not finished.
   */
  IN_PROGRESS("IN_PROGRESS"),
  /**
   * The status of an RC match that has finished.
   */
  COMPLETE("COMPLETE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * This semicolon ends the constant list so the companion object can follow.
   */
  ;

  companion object {
    /**
     * UNKNOWN__ is left out because only server-defined values belong in the schema type.
     */
    val type: EnumType = EnumType(
      name = "MatchStatus",
      values = listOf(
        "UPCOMING",
        "IN_PROGRESS",
        "COMPLETE"
      )
    )

    /**
     * All [MatchStatus] values except [UNKNOWN__]
     */
    val knownEntries: List<MatchStatus>
      get() = listOf(
        UPCOMING,
        IN_PROGRESS,
        COMPLETE
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Builds a new array from knownEntries on each call.
     */
    fun knownValues(): Array<MatchStatus> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive. An unrecognised string yields UNKNOWN__ instead of
     * throwing. The string "UNKNOWN__" also maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchStatus = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
