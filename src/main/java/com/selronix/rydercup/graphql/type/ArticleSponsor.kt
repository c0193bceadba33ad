/*
 * Maps the GraphQL enum ArticleSponsor to Kotlin constants, and UNKNOWN__ takes any raw value
 * other than GOLFWRX.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ArticleSponsor(
  val rawValue: String,
) {
  GOLFWRX("GOLFWRX"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val knownEntries: List<ArticleSponsor>
      get() = listOf(GOLFWRX)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ArticleSponsor> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive: "GOLFWRX" returns GOLFWRX, while "golfwrx" or an
     * empty string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ArticleSponsor = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Carries only GOLFWRX, so UNKNOWN__ never appears in the schema type.
     */
    val type: EnumType = EnumType("ArticleSponsor", listOf("GOLFWRX"))
  }
}
