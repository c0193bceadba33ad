/*
 * Pairs each radio style with its checked and unchecked drawable resources.
 */
package com.selronix.rydercup.ui.components.buttons

import com.selronix.rydercup.R

enum class RadioButtonType(val activeAssetResId: Int, val inactiveAssetResId: Int) {
    CIRCLE(
        activeAssetResId = R.drawable.circle_checkbox_on,
        inactiveAssetResId = R.drawable.circle_checkbox_off
    )
}
