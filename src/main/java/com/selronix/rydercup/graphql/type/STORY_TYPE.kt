/*
 * Maps the GraphQL STORY_TYPE enum onto two Kotlin constants, with UNKNOWN__ absorbing any raw
 * value outside them.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Story types
 */
enum class STORY_TYPE(val rawValue: String) {
  PLAYER_STORIES("PLAYER_STORIES"),

  TOPIC_STORIES("TOPIC_STORIES"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds schema names only, so UNKNOWN__ is left out here, just as it is in knownEntries.
     */
    val type: EnumType = EnumType(
      "STORY_TYPE",
      listOf(
        "PLAYER_STORIES",
        "TOPIC_STORIES"
      )
    )

    val knownEntries: List<com.selronix.rydercup.graphql.type.STORY_TYPE>
      get() = listOf(
        PLAYER_STORIES,
        TOPIC_STORIES
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<com.selronix.rydercup.graphql.type.STORY_TYPE> = knownEntries.toTypedArray()

    /**
     * Compares raw strings exactly: "TOPIC_STORIES" yields TOPIC_STORIES, while unmatched input
     * such as "VIDEO" yields UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): com.selronix.rydercup.graphql.type.STORY_TYPE = com.selronix.rydercup.graphql.type.STORY_TYPE.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
