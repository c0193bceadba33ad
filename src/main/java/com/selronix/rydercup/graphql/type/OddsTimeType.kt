/*
 * Mirrors the GraphQL enum OddsTimeType, which the server defines with the single value HOLE;
 * every other string decodes to UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class OddsTimeType(
  val rawValue: String,
) {
  HOLE("HOLE"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OddsTimeType", listOf("HOLE"))

    val knownEntries: List<OddsTimeType>
      get() = listOf(
        HOLE,
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(
        expression = "this.knownEntries", imports = []))
    fun knownValues():
        Array<OddsTimeType> = knownEntries.toTypedArray()

    /**
     * Only "HOLE" and "UNKNOWN__" match a constant; for example "ROUND" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OddsTimeType {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
