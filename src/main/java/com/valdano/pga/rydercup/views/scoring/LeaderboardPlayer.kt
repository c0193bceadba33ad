/*
 * Joins a top5 Player and Leaderboard to the position and favorite flag held by ScoreviewPlayers,
 * with equality over all four.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.top5.Leaderboard
import com.valdano.pga.rydercup.model.top5.Player

class LeaderboardPlayer (

        position: Int,
        isFavorite: Boolean,
        val playerDetails : Player,
        val leaderboard: Leaderboard

) : ScoreviewPlayers(position, isFavorite) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        return if (other != null && other is LeaderboardPlayer) {

            // The base check compares position and isFavorite first, so two rows differing only in
            // favorite state are unequal.
            if (!super.equals(other)) return false

            if (playerDetails != other.playerDetails) return false

            leaderboard == other.leaderboard

        } else {
            false
        }

    }

    /**
     * Extends the base position/favorite hash with the leaderboard only; playerDetails is left
     * out, which is allowed because equal objects still hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + leaderboard.hashCode()
        return result
    }

}
