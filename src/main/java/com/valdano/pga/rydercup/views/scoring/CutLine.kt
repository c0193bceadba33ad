/*
 * Carries one label string as a BaseModel and declares no other state.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.model.BaseModel

class CutLine(val label : String) : BaseModel()
