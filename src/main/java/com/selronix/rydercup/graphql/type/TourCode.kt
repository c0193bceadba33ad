/*
 * Maps the GraphQL enum TourCode to constants whose rawValue equals their name, with UNKNOWN__ as
 * the fallback for unlisted strings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TourCode(val rawValue: String) {
  R("R"),
  H("H"),
  M("M"),
  S("S"),
  C("C"),
  I("I"),
  Y("Y"),
  U("U"),
  E("E"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TourCode", listOf("R", "H", "M", "S", "C", "I", "Y", "U",
        "E"))

    /**
     * Builds a new list on each read, containing the nine schema constants without UNKNOWN__.
     */
    val knownEntries: List<TourCode>
      get() = listOf(R, H, M, S, C, I, Y, U, E)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TourCode> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and is case-sensitive, so "R" yields R and "r" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
