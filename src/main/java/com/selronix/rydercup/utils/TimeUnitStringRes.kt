/*
 * Pairs the singular and plural string resource ids of one time unit.
 */
package com.selronix.rydercup.utils

import androidx.annotation.StringRes

internal data class TimeUnitStringRes(
    @StringRes val singular: Int,
    @StringRes val plural: Int
)
