/*
 * Maps the raw strings of the FieldStatType GraphQL enum to Kotlin constants. Any string that is
 * not one of the three listed values falls back to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Type of field stats
 */
enum class FieldStatType(val rawValue: String) {
  CURRENT_FORM("CURRENT_FORM"),
  TOURNAMENT_HISTORY("TOURNAMENT_HISTORY"),
  COURSE_FIT("COURSE_FIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the three real values, because UNKNOWN__ exists only on the
     * client side.
     */
    val type: EnumType = EnumType("FieldStatType", listOf("CURRENT_FORM", "TOURNAMENT_HISTORY", "COURSE_FIT"))

    /**
     * Returns a list of all [FieldStatType] entries excluding [UNKNOWN__].
     */
    val knownEntries: List<FieldStatType>
      get() = listOf(CURRENT_FORM, TOURNAMENT_HISTORY, COURSE_FIT)

    /**
     * knownEntries builds a new list on every read, so each call returns a new array copy.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FieldStatType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and is case-sensitive. For example, "COURSE_FIT" gives COURSE_FIT,
     * while "course_fit" or an unlisted value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): FieldStatType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
