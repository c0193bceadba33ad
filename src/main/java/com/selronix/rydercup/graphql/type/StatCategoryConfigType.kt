/*
 * Maps the two StatCategoryConfigType GraphQL strings to constants and sends any other raw value
 * to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class StatCategoryConfigType(val rawValue: String) {
  ALL_TIME_RECORDS("ALL_TIME_RECORDS"),
  TRADITIONAL_STAT("TRADITIONAL_STAT"),
  /**
   * This constant is left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "StatCategoryConfigType",
      values = listOf("ALL_TIME_RECORDS", "TRADITIONAL_STAT")
    )

    /**
     * Returns a new list of the two known constants on each call.
     */
    val knownEntries: List<StatCategoryConfigType>
      get() = listOf(ALL_TIME_RECORDS, TRADITIONAL_STAT)

    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    /**
     * Copies knownEntries into a new array for callers that still need an Array.
     */
    fun knownValues(): Array<StatCategoryConfigType> = knownEntries.toTypedArray()

    /**
     * For example, "TRADITIONAL_STAT" gives TRADITIONAL_STAT, while "traditional_stat" gives
     * UNKNOWN__ because the match is case-sensitive.
     */
    fun safeValueOf(rawValue: String): StatCategoryConfigType = entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
