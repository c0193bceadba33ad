/*
 * Two ranking states: a running point race, or confirmed standings.
 */
package com.selronix.rydercup.model

enum class TournamentRankingsState {
    POINT_RACE,
    CONFIRMED
}
