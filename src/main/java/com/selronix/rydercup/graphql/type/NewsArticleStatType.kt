package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Enum Representing the style of display for the data
 */
enum class NewsArticleStatType(
  val rawValue: String
) {
  /**
   * Data will be plotted and presented in line form against a Y/X axis
   */
  LINE_CHART("LINE_CHART"),
  /**
   * Data will be presented along the X axis with indicator marks on the corresponding plot of the
   * number line
   */
  DOT_CHART("DOT_CHART"),
  /**
   * Data will be presented along the single line when only a number or percentage is present as the
   * data
   */
  BY_NUMBERS("BY_NUMBERS"),
  /**
   * Fallback for any raw value other than the three above. It is kept out of the schema EnumType
   * values and out of knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "NewsArticleStatType",
        values = listOf("LINE_CHART", "DOT_CHART", "BY_NUMBERS")
    )

    /**
     * The getter builds a fresh list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<NewsArticleStatType>
      get() = listOf(
          NewsArticleStatType.LINE_CHART,
          NewsArticleStatType.DOT_CHART,
          NewsArticleStatType.BY_NUMBERS)

    /**
     * Use [NewsArticleStatType.knownEntries] instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries")
    )
    fun knownValues(): Array<NewsArticleStatType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue, so "line_chart" yields UNKNOWN__. It never throws,
     * unlike valueOf.
     */
    fun safeValueOf(rawValue: String): NewsArticleStatType {
      val type = entries.firstOrNull { it.rawValue == rawValue }
      return type ?: NewsArticleStatType.UNKNOWN__
    }
  }
}
