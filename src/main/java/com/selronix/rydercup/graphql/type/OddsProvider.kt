/*
 * Mirrors the GraphQL enum OddsProvider: five provider names sent by the server, plus UNKNOWN__
 * for any name the client does not list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class OddsProvider(
  val rawValue: String,
) {
  BET365("BET365"),

  MGM("MGM"),

  FANDUEL("FANDUEL"),

  ESPNBET("ESPNBET"),

  DRAFTKINGS("DRAFTKINGS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OddsProvider", listOf("BET365", "MGM", "FANDUEL", "ESPNBET",
        "DRAFTKINGS"))

    /**
     * Holds the same five values as the schema descriptor, in the same order, as a new list on
     * each access.
     */
    val knownEntries: List<OddsProvider>
      get() = listOf(
        BET365,
      MGM,
      FANDUEL,
      ESPNBET,
      DRAFTKINGS,
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(
        expression = "this.knownEntries", imports = []))
    /**
     * Array form of knownEntries, marked deprecated in favour of it.
     */
    fun knownValues():
        Array<OddsProvider> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue; a provider string outside the five listed returns
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): OddsProvider {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
