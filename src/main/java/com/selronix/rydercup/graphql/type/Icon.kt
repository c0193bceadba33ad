/*
 * Maps the Icon schema enum to Kotlin constants, each holding its exact wire string. Raw strings
 * are turned back into constants, with a fallback for values not listed here.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Icon(val rawValue: String) {
  FAVORITES("FAVORITES"),
  LIVE("LIVE"),
  UPCOMING("UPCOMING"),
  AMATEUR("AMATEUR"),
  BACKNINE("BACKNINE"),
  PREVIOUSROUND("PREVIOUSROUND"),
  SPONSOR("SPONSOR"),
  WITHDRAW("WITHDRAW"),
  DISQUALIFIED("DISQUALIFIED"),
  ODDS_IMPROVED("ODDS_IMPROVED"),
  ODDS_WORSENED("ODDS_WORSENED"),
  SUDDEN_DEATH("SUDDEN_DEATH"),
  PLAYOFF_WIN("PLAYOFF_WIN"),
  TOUR_BOUND("TOUR_BOUND"),
  CUSTOM_ICON("CUSTOM_ICON"),
  TOP_FEDEX_FALL_PLAYER("TOP_FEDEX_FALL_PLAYER"),
  HOT_STREAK("HOT_STREAK"),
  /**
   * Fallback for any raw value that is not listed above; it is left out of both type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the seventeen schema values in the same order as the constants, without the fallback.
     */
    val type: EnumType = EnumType("Icon", listOf(
        "FAVORITES",
        "LIVE",
        "UPCOMING",
        "AMATEUR",
        "BACKNINE",
        "PREVIOUSROUND",
        "SPONSOR",
        "WITHDRAW",
        "DISQUALIFIED",
        "ODDS_IMPROVED",
        "ODDS_WORSENED",
        "SUDDEN_DEATH",
        "PLAYOFF_WIN",
        "TOUR_BOUND",
        "CUSTOM_ICON",
        "TOP_FEDEX_FALL_PLAYER",
        "HOT_STREAK"))

    /**
     * The getter builds a new list on every read, so a caller cannot change what others see.
     */
    val knownEntries: List<Icon>
      get() = listOf(
          FAVORITES,
          LIVE,
          UPCOMING,
          AMATEUR,
          BACKNINE,
          PREVIOUSROUND,
          SPONSOR,
          WITHDRAW,
          DISQUALIFIED,
          ODDS_IMPROVED,
          ODDS_WORSENED,
          SUDDEN_DEATH,
          PLAYOFF_WIN,
          TOUR_BOUND,
          CUSTOM_ICON,
          TOP_FEDEX_FALL_PLAYER,
          HOT_STREAK)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<Icon> = knownEntries.toTypedArray()

    /**
     * Compares case-sensitively over all entries. "LIVE" gives LIVE, while "live" or an unseen
     * value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Icon = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
