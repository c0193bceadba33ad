/*
 * Maps the schema enum VideoPillType to Kotlin constants. Raw strings are turned back into
 * constants through safeValueOf, and the descriptor lists eleven values.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class VideoPillType(val rawValue: String) {
  ALL("ALL"),
  PLAYER_SEARCH("PLAYER_SEARCH"),
  FAVORITES("FAVORITES"),
  FILTER("FILTER"),
  TOP_SHOTS("TOP_SHOTS"),
  FEATURES("FEATURES"),
  TRENDING("TRENDING"),
  TOURNAMENTS("TOURNAMENTS"),
  PLAYER_STORIES("PLAYER_STORIES"),
  INTERVIEWS("INTERVIEWS"),
  TOPIC_STORIES("TOPIC_STORIES"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the raw values in declaration order and leaves out UNKNOWN__, which serves only as the
     * fallback for unmatched strings.
     */
    val type: EnumType = EnumType("VideoPillType", listOf("ALL", "PLAYER_SEARCH", "FAVORITES",
        "FILTER", "TOP_SHOTS", "FEATURES", "TRENDING", "TOURNAMENTS", "PLAYER_STORIES", "INTERVIEWS",
        "TOPIC_STORIES"))

    /**
     * Builds a new list on each read, in the same order as the descriptor and without UNKNOWN__.
     */
    val knownEntries: List<VideoPillType>
      get() = listOf(
          ALL,
          PLAYER_SEARCH,
          FAVORITES,
          FILTER,
          TOP_SHOTS,
          FEATURES,
          TRENDING,
          TOURNAMENTS,
          PLAYER_STORIES,
          INTERVIEWS,
          TOPIC_STORIES
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<VideoPillType> = knownEntries.toTypedArray()

    /**
     * Scans entries in declaration order, so "TOP_SHOTS" returns TOP_SHOTS, while "Top_Shots" or
     * "SHORTS" returns UNKNOWN__. Because UNKNOWN__ is itself an entry, "UNKNOWN__" maps to
     * itself.
     */
    fun safeValueOf(rawValue: String): VideoPillType = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
