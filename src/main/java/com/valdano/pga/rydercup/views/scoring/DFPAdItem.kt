/*
 * Pairs an ad type with an app section as a BaseModel, and gets value equality and copy from being
 * a data class.
 */
package com.valdano.pga.rydercup.views.scoring

import com.valdano.pga.rydercup.enums.AdType
import com.valdano.pga.rydercup.model.BaseModel
import com.valdano.pga.rydercup.model.ads.DFPAppSection

data class DFPAdItem(
        val adType : AdType,
        val appSection : DFPAppSection
) : BaseModel()
