/*
 * Declares a BaseModel subclass with no fields or behavior of its own.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.BaseModel

class ScoreboardLegend : BaseModel()
