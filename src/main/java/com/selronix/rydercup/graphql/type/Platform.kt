package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Platform(
  val rawValue: String,
) {
  WEB("WEB"),
  IOS("IOS"),
  ANDROID("ANDROID"),
  /**
   * An enum value that is only used if the value returned from a server isn't
   * known to this schema version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema list, so it stays client-only.
     */
    val type: EnumType = EnumType("Platform", listOf("WEB", "IOS", "ANDROID"))

    /**
     * A list of all known [Platform]s.
     */
    val knownEntries: List<Platform>
      get() = listOf(WEB, IOS, ANDROID)

    /**
     * A list of all known [Platform]s.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<Platform> = knownEntries.toTypedArray()

    /**
     * Case-sensitive and never throws: "ios" or "" both yield UNKNOWN__, not IOS.
     */
    fun safeValueOf(rawValue: String): Platform = entries.firstOrNull { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
