package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Enumerates the accepted values for the category stat type.
 */
enum class CategoryStatType(
  val rawValue: String
) {
  /**
   * rawValue is matched case-sensitively, so "ytd" maps to UNKNOWN__, not YTD.
   */
  YTD("YTD"),
  EVENT("EVENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * All known values of the enum. See also: [knownEntries].
     */
    @Deprecated(
      """Use knownEntries instead""",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Builds a new array on each call; UNKNOWN__ is never included.
     */
    fun knownValues(): Array<CategoryStatType> = knownEntries.toTypedArray()

    /**
     * All known entry of the enum.
     */
    val knownEntries: List<CategoryStatType>
      get() = listOf(YTD,EVENT)

    /**
     * Returns a [CategoryStatType] instance matching the provided [rawValue] or
     * [UNKNOWN__] if the provided [rawValue] doesn't match any of the known values.
     */
    fun safeValueOf(rawValue: String): CategoryStatType  = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists only YTD and EVENT, so keep it in step with knownEntries.
     */
    val type: EnumType = EnumType(
        "CategoryStatType",
        listOf("YTD", "EVENT")
      )
  }
}
