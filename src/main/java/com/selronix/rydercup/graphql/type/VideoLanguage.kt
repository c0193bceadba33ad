/*
 * Maps the schema enum VideoLanguage to Kotlin constants, with UNKNOWN__ as the result for any raw
 * string that matches no constant.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class VideoLanguage(val rawValue: String) {
  ENGLISH("ENGLISH"),
  FRENCH("FRENCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoLanguage", listOf("ENGLISH", "FRENCH"))

    val knownEntries: List<VideoLanguage>
      get() = listOf(
          ENGLISH,
          FRENCH
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<VideoLanguage> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive over every entry, so "SPANISH" or "english" yields
     * UNKNOWN__ and nothing throws.
     */
    fun safeValueOf(rawValue: String): VideoLanguage = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
