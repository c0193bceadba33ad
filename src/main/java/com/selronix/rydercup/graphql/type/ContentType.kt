package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Content type
 */
enum class ContentType(val rawValue: String) {
  /**
   * News Article type.
   */
  NEWS_ARTICLE("NEWS_ARTICLE"),
  /**
   * Content Fragments type.
   */
  CONTENT_FRAGMENTS("CONTENT_FRAGMENTS"),
  /**
   * Generic Content type.
   */
  GENERIC_CONTENT("GENERIC_CONTENT"),
  /**
   * Content Tabs type.
   */
  CONTENT_TABS("CONTENT_TABS"),
  /**
   * Ryder Cup Content Fragments type.
   */
  RYDER_CUP_CONTENT_FRAGMENTS("RYDER_CUP_CONTENT_FRAGMENTS"),
  /**
   * Ryder Cup News Article type.
   */
  RYDER_CUP_NEWS_ARTICLE("RYDER_CUP_NEWS_ARTICLE"),
  /**
   * Ryder Cup General content type.
   */
  RYDER_CUP_GENERIC_CONTENT("RYDER_CUP_GENERIC_CONTENT"),
  /**
   * Ryder Cup Content Tabs type.
   */
  RYDER_CUP_CONTENT_TABS("RYDER_CUP_CONTENT_TABS"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN__ is a local fallback only. It is left out of knownEntries and of the schema list in
   * type below.
   */
  companion object {
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = entries.filterNot {
      it == UNKNOWN__
    }.toTypedArray()

    /**
     * The getter builds a new list on every read, in declaration order, without UNKNOWN__.
     */
    val knownEntries: List<ContentType>
      get() = listOf(NEWS_ARTICLE, CONTENT_FRAGMENTS, GENERIC_CONTENT, CONTENT_TABS, RYDER_CUP_CONTENT_FRAGMENTS, RYDER_CUP_NEWS_ARTICLE, RYDER_CUP_GENERIC_CONTENT, RYDER_CUP_CONTENT_TABS)

    /**
     * Matching is exact and case-sensitive. An unmatched string maps to UNKNOWN__ instead of
     * throwing as valueOf would, so "news_article" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * These names must match rawValue exactly, or safeValueOf and the schema disagree.
     */
    val type: EnumType = EnumType("ContentType", listOf("NEWS_ARTICLE", "CONTENT_FRAGMENTS", "GENERIC_CONTENT", "CONTENT_TABS", "RYDER_CUP_CONTENT_FRAGMENTS", "RYDER_CUP_NEWS_ARTICLE", "RYDER_CUP_GENERIC_CONTENT", "RYDER_CUP_CONTENT_TABS"))
  }
}
