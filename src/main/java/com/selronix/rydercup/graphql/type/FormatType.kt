/*
 * Maps the raw strings of the FormatType GraphQL enum to Kotlin constants. Any string that is not
 * one of the five listed values falls back to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Type of Event formats
 */
enum class FormatType(val rawValue: String) {
  STROKE_PLAY("STROKE_PLAY"),
  MATCH_PLAY("MATCH_PLAY"),
  TEAM_STROKE("TEAM_STROKE"),
  TEAM_CUP("TEAM_CUP"),
  STABLEFORD("STABLEFORD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor names only the five real formats, because UNKNOWN__ is a client-side
     * fallback.
     */
    val type: EnumType = EnumType("FormatType", listOf("STROKE_PLAY", "MATCH_PLAY", "TEAM_STROKE", "TEAM_CUP",
        "STABLEFORD"))

    /**
     * Returns a list of all [FormatType] entries excluding [UNKNOWN__].
     */
    val knownEntries: List<FormatType>
      get() = listOf(STROKE_PLAY, MATCH_PLAY, TEAM_STROKE, TEAM_CUP, STABLEFORD)

    /**
     * knownEntries builds a new list on every read, so each call returns a new array copy.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FormatType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and is case-sensitive. For example, "MATCH_PLAY" gives MATCH_PLAY,
     * while "match_play" or any unlisted value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): FormatType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
