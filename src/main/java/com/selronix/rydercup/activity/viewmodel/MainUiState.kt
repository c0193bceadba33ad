/*
 * Holds one immutable snapshot of the main screen's navigation, sponsor, logo, network and
 * force-update state, with defaults that stand until real values arrive.
 */
package com.selronix.rydercup.activity.viewmodel

import com.selronix.rydercup.configuration.ForceUpdateManager
import com.selronix.rydercup.model.Logo
import com.selronix.rydercup.model.NavHeaderItem
import com.selronix.rydercup.model.NavItem
import com.selronix.rydercup.network.ConnectivityObserver
import com.selronix.rydercup.utils.empty

/**
 * Every change is made through copy, so each update yields a whole new value for observers to
 * compare.
 */
data class MainUiState(
    val bottomNavItems: List<NavItem> = emptyList(),
    val topNavItems: List<NavItem> = emptyList(),
    val startDestination: String = String.empty,
    val navHeaderItem: NavHeaderItem = NavHeaderItem(),
    val sponsorNavItems: List<NavItem> = emptyList(),
    val logoState: Logo = Logo(),
    val networkState: ConnectivityObserver.Status = ConnectivityObserver.Status.Unavailable,
    val forceUpdateState: ForceUpdateManager.Status = ForceUpdateManager.Status.UpToDate,

    )
