/*
 * Abstract base for player rows that defines equality on position and the mutable favorite flag;
 * subclasses call super.equals and extend super.hashCode.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.BaseModel

abstract class ScoreviewPlayers (

        val position : Int,
        var isFavorite : Boolean = false

) : BaseModel() {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        return if (other != null && other is ScoreviewPlayers) {

            if (position != other.position) return false

            isFavorite == other.isFavorite

        } else false

    }

    /**
     * For position 3 and isFavorite true, the hash is 17*3 + 1231 = 1282; toggling isFavorite
     * changes it, so a row must not be mutated while stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = position
        result = 17 * result + isFavorite.hashCode()
        return result
    }

}
