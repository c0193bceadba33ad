/*
 * Joins a playoff Player and PlayOff to the inherited position and favorite flag, and defines
 * equality over all four.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.playoff.PlayOff
import com.valdano.pga.rydercup.model.playoff.Player

class PlayOffPlayer (

        position: Int,
        isFavorite: Boolean,
        val playerDetails : Player,
        val playOff : PlayOff

) : ScoreviewPlayers(position, isFavorite) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        return if (other != null && other is PlayOffPlayer) {

            // The base check handles position and isFavorite before the playoff-specific fields
            // are compared.
            if (!super.equals(other)) return false

            if (playerDetails != other.playerDetails) return false

            playOff == other.playOff

        } else {
            false
        }

    }

    /**
     * Builds on the base hash with playOff alone; playerDetails is omitted, and equal objects
     * still produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + playOff.hashCode()
        return result
    }

}
