/*
 * Maps the GraphQL enum HeaderType onto Kotlin entries, with UNKNOWN__ standing for any raw string
 * outside the schema values LONG and SHORT.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class HeaderType(
  val rawValue: String,
) {
  LONG("LONG"),
  SHORT("SHORT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "HeaderType",
      listOf(
        "LONG",
        "SHORT"
      )
    )
    val knownEntries: List<HeaderType> get() = listOf(
      LONG,
      SHORT,
    )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HeaderType> = knownEntries.toTypedArray()
    /**
     * Scans entries for an exact rawValue match, so "LONG" gives LONG while an unlisted value such
     * as "MEDIUM" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): HeaderType = HeaderType.entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
