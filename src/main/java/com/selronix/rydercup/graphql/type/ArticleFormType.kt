/*
 * Maps the GraphQL enum ArticleFormType to Kotlin constants, and UNKNOWN__ takes any raw value
 * that is not listed.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ArticleFormType(
  val rawValue: String,
) {
  External("External"),
  Standard("Standard"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val knownEntries: List<ArticleFormType>
      get() = listOf(External, Standard)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ArticleFormType> = knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, with an exact, case-sensitive match, so "standard" or
     * "Other" both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ArticleFormType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists only the two known raw values and leaves UNKNOWN__ out of the schema type.
     */
    val type: EnumType = EnumType("ArticleFormType", listOf("External", "Standard"))
  }
}
