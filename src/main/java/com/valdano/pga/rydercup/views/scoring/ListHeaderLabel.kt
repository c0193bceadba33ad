/*
 * Holds header text with optional presenter and round strings plus two display flags; only
 * showRoundNumber can change after construction.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.BaseModel

data class ListHeaderLabel (
        val listHeaderLabel: String,
        val presentedBy: String? = null,
        val roundNumber : String? = null,
        var showRoundNumber : Boolean = true,
        val showLeaderboardHeader : Boolean = true
) : BaseModel()
