/*
 * Holds the immutable state of the attend screen: its tabs, load status, optional content
 * fragments and two web strings. It starts as Loading, with empty lists and strings.
 */
package com.selronix.rydercup.ui.components.tickets

import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.RyderCupContentTab
import com.selronix.rydercup.utils.empty

data class AttendUiState(
    val attendTabs: List<RyderCupContentTab> = listOf(),
    val pageState: PageState = PageState.Loading,
    val contentFragments: RyderCupContentFragments? = null,
    val ticketsWebView: String = String.empty,
    val accessTicketsUrl: String = String.empty
)
