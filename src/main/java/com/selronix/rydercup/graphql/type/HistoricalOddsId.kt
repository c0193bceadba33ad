/*
 * Mirrors the GraphQL enum HistoricalOddsId in Kotlin; the five schema values appear in both the
 * EnumType and knownEntries, while UNKNOWN__ covers any other raw string.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class HistoricalOddsId(
  val rawValue: String,
) {
  WINNER("WINNER"),
  TOP_RANKED_3("TOP_RANKED_3"),
  TOP_RANKED_5("TOP_RANKED_5"),
  TOP_RANKED_10("TOP_RANKED_10"),
  TOP_RANKED_20("TOP_RANKED_20"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "HistoricalOddsId",
      listOf(
        "WINNER",
        "TOP_RANKED_3",
        "TOP_RANKED_5",
        "TOP_RANKED_10",
        "TOP_RANKED_20"
      )
    )
    /**
     * Being a getter, each access builds a new list; it leaves out UNKNOWN__, just as the schema
     * EnumType does.
     */
    val knownEntries: List<HistoricalOddsId> get() = listOf(
      WINNER,
      TOP_RANKED_3,
      TOP_RANKED_5,
      TOP_RANKED_10,
      TOP_RANKED_20,
    )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HistoricalOddsId> = knownEntries.toTypedArray()
    /**
     * Returns the first entry whose rawValue matches exactly and case-sensitively, so
     * "TOP_RANKED_5" gives TOP_RANKED_5 but "top_ranked_5" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HistoricalOddsId =
        HistoricalOddsId.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
