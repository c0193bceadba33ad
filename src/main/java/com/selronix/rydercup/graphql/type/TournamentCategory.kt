/*
 * Maps the TournamentCategory GraphQL enum onto Kotlin constants, with UNKNOWN__ taking any raw
 * value that no other constant matches.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TournamentCategory(
  val rawValue: String,
) {
  SIGNATURE("SIGNATURE"),
  PLAYOFF("PLAYOFF"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Builds a new list on every access and leaves out UNKNOWN__.
     */
    val knownEntries: List<TournamentCategory>
      get() = listOf(
          TournamentCategory.SIGNATURE, TournamentCategory.PLAYOFF)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly and case-sensitively, so "PLAYOFF" gives PLAYOFF while "playoff"
     * gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = TournamentCategory.entries.firstOrNull { it.rawValue == rawValue } ?: TournamentCategory.UNKNOWN__

    val type: EnumType = EnumType(
        name = "TournamentCategory",
        values = listOf("SIGNATURE", "PLAYOFF")
    )
  }
}
