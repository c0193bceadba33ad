/*
 * Lists the rankings kinds a dropdown can show, each with an optional drawable flag.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.annotation.DrawableRes
import com.selronix.rydercup.R

enum class DropdownRankingsType(
    @DrawableRes val rankingsImagesResId: Int = 0
) {
    AMERICAN(R.drawable.us_flag),
    EUROPEAN(R.drawable.eu_flag),
    NONE
}
