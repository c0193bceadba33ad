/*
 * Maps the GraphQL PromoSectionType enum to Kotlin constants, keeping UNKNOWN__ for raw values
 * outside the three known ones.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class PromoSectionType(val rawValue: String) {
  GAMING("GAMING"),
  MORE("MORE"),
  WEBGOLFBET("WEBGOLFBET"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "PromoSectionType",
      listOf("GAMING", "MORE", "WEBGOLFBET")
    )

    val knownEntries: List<PromoSectionType>
      get() = listOf(GAMING, MORE, WEBGOLFBET)

    @Deprecated("Use knownEntries instead",
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<PromoSectionType> = knownEntries.toTypedArray()

    /**
     * Scans every entry for an exact rawValue match, so "MORE" gives MORE while "more" or any
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromoSectionType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
