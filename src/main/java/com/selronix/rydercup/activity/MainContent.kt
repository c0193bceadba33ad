package com.selronix.rydercup.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.selronix.rydercup.RyderCupApp
import com.selronix.rydercup.activity.viewmodel.MainUiState

/**
 * The app below the splash: the shell (top bar, bottom tabs, navigation graph) on the activity's
 * NavController, with the current route as the selected destination.
 */
@Composable
fun MainContent(currentRoute: String, activity: MainActivity, uiState: State<MainUiState>) {
    RyderCupApp(currentRoute, activity.navController, uiState.value)
}
