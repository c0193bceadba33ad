/*
 * Draws the more menu as a full-size column on the wildSand background. The view model supplies
 * the navigation items, and taps go either to the caller's onNavigate or to the consent dialog.
 */
package com.selronix.rydercup.screens.moremenu

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.ui.components.navigation.MoreMenuNavigationFragment
import com.selronix.rydercup.ui.theme.wildSand

@Composable
fun MoreMenuScreen(
    onNavigate: (String) -> Unit = {}
) {
    val viewModel = hiltViewModel<MoreMenuViewModel>()
    // The list starts empty and recomposes the menu whenever the configuration emits new items.
    val navItems = viewModel.moreMenuNavItems.collectAsState()

    val context = LocalContext.current
    // A safe cast: if the context is not an AppCompatActivity, activity is null and a consent tap
    // does nothing.
    val activity = context as? AppCompatActivity

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(wildSand)
    ) {
        MoreMenuNavigationFragment(
            navItems = navItems.value,
            onNavigate = onNavigate,
            onTrackingConsent = { activity?.let { viewModel.showTrackingConsentPreference(it) } }
        )
    }
}
