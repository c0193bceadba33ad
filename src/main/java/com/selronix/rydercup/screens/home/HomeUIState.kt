/*
 * An immutable snapshot of the home screen that HomeViewModel replaces through copy and HomeScreen
 * reads. It starts in Loading with no content, tooltip or ads.
 */
package com.selronix.rydercup.screens.home

import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.ToolTipComponent

data class HomeUIState(
    val contentFragments: RyderCupContentFragments? = null,
    val pageState: PageState = PageState.Loading,
    val isTooltipVisible: Boolean = false,
    val tooltip: ToolTipComponent? = null,
    val pageAds: Map<Int, GoogleAdParams>? = null
)
