/*
 * Defines two team tabs, each carrying a full title, short title and Team.
 */
package com.selronix.rydercup.model

enum class TeamRankingsTabs(
    val title: String,
    val shortTitle: String,
    val team: Team,
) {
    US_TAB("U.S. Team", "US", Team.US),
    EU_TAB("Europe Team", "EUROPE", Team.EU),
}
