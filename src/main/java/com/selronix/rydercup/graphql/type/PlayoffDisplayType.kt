/*
 * Maps the raw strings of the PlayoffDisplayType GraphQL enum onto Kotlin constants, with
 * UNKNOWN__ for values this schema does not list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNCHECKED_CAST")
enum class PlayoffDisplayType(val rawValue: kotlin.String) {
  NONE(rawValue = "NONE"),
  SCORECARD(rawValue = "SCORECARD"),
  PLAY_BY_PLAY(rawValue = "PLAY_BY_PLAY"),
  ALL(rawValue = "ALL"),
  /**
   * An enum value that is not defined in the current version of the schema.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the four schema values for the Apollo runtime; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(name = "PlayoffDisplayType", values = listOf(
        "NONE",
        "SCORECARD",
        "PLAY_BY_PLAY",
        "ALL"
      ))

    /**
     * Rebuilt on each access and excludes UNKNOWN__.
     */
    val knownEntries: List<PlayoffDisplayType>
      get() = listOf(
    NONE,
    SCORECARD,
    PLAY_BY_PLAY,
    ALL
    )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PlayoffDisplayType> = knownEntries.toTypedArray()

    /**
     * Exact match over all entries: "ALL" gives ALL, while "all" or "FULL" fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): PlayoffDisplayType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
