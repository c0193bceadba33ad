/*
 * Wraps a list of playoff holes as a BaseModel with value equality.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.BaseModel
import com.valdano.pga.rydercup.model.playoff.Hole

data class PlayOffHeaderLabel(
        val holes : List<Hole>
) : BaseModel()
