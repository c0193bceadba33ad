/*
 * Maps the lowercase SocialType GraphQL strings to constants whose names equal their raw values,
 * and sends any other string to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class SocialType(val rawValue: String) {
  twitter("twitter"),
  facebook("facebook"),
  instagram("instagram"),
  youtube("youtube"),
  /**
   * This constant is left out of type and knownEntries, so it never appears among the schema's
   * values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SocialType",
      values = listOf("twitter", "facebook", "instagram", "youtube")
    )

    val knownEntries: List<SocialType>
      get() = listOf(twitter, facebook, instagram, youtube)

    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SocialType> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive. For example, "youtube" gives youtube, while "YouTube"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SocialType = entries.find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
