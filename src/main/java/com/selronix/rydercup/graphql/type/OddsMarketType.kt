/*
 * Mirrors the GraphQL enum OddsMarketType with six server values plus UNKNOWN__, which the client
 * uses for any market string it cannot match.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class OddsMarketType(
  val rawValue: String,
) {
  WINNER("WINNER"),

  GROUP_WINNER("GROUP_WINNER"),

  NATIONALITY("NATIONALITY"),

  PLAYER_PROPS("PLAYER_PROPS"),

  FINISHES("FINISHES"),

  MATCHUP("MATCHUP"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Carries only the six server names, so UNKNOWN__ never appears in the schema descriptor.
     */
    val type: EnumType = EnumType("OddsMarketType", listOf("WINNER", "GROUP_WINNER", "NATIONALITY",
        "PLAYER_PROPS", "FINISHES", "MATCHUP"))

    val knownEntries: List<OddsMarketType>
      get() = listOf(
        WINNER,
      GROUP_WINNER,
      NATIONALITY,
      PLAYER_PROPS,
      FINISHES,
      MATCHUP,
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(
        expression = "this.knownEntries", imports = []))
    fun knownValues():
        Array<OddsMarketType> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly and with case; "winner" yields UNKNOWN__, not WINNER.
     */
    fun safeValueOf(rawValue: String): OddsMarketType {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
