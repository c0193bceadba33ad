/*
 * Maps the GraphQL enum RYDER_CUP_RANKING_TOOLTIP to Kotlin constants, with UNKNOWN__ absorbing
 * raw strings outside the two listed schema values.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class RYDER_CUP_RANKING_TOOLTIP(
  val rawValue: String
) {
  QUALIFICATION_INFO("QUALIFICATION_INFO"),
  QUALIFIED_LOGO("QUALIFIED_LOGO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RYDER_CUP_RANKING_TOOLTIP",
      values = listOf(
        "QUALIFICATION_INFO",
        "QUALIFIED_LOGO"
      )
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RYDER_CUP_RANKING_TOOLTIP> = knownEntries.toTypedArray()

    val knownEntries: List<RYDER_CUP_RANKING_TOOLTIP>
      get() = listOf(
        QUALIFICATION_INFO,
        QUALIFIED_LOGO
      )

    /**
     * Scans every entry, including UNKNOWN__, by exact rawValue: "QUALIFIED_LOGO" returns
     * QUALIFIED_LOGO, while an unmatched string such as "OTHER" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RYDER_CUP_RANKING_TOOLTIP = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
