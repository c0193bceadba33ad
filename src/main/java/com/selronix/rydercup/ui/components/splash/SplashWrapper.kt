package com.selronix.rydercup.ui.components.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.selronix.rydercup.ui.theme.core_navy

import kotlinx.coroutines.delay

@Composable
fun SplashWrapper(
    shouldForceUpdate: Boolean,
    splashDelayLong: Long = 2000, // Default to 2 seconds
    forceUpdateComponent: @Composable () -> Unit,
    mainAppComponent: @Composable () -> Unit
) {
    // Remember a SystemUiController
    val systemUiController = rememberSystemUiController()

    // Status bar custom color
    systemUiController.setSystemBarsColor(
        color = core_navy,
    )

    // State to control splash visibility
    val isSplashVisible = remember { mutableStateOf(true) }
    val shouldLaunchApp = remember { mutableStateOf(false) }

    // Effect to delay splash dismissal or show force update
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once. A later splashDelayLong or shouldForceUpdate passed in
        // neither restarts it nor changes the branch taken.
        delay(splashDelayLong) // Delay for splash loading

        // The splash always hides after the delay; only the launch flag depends on the update
        // check.
        if (!shouldForceUpdate) {
            // If update not required, proceed to main app
            isSplashVisible.value = false
            shouldLaunchApp.value = true
        } else {
            // If update required, still hide splash but show force update screen
            isSplashVisible.value = false
        }
    }

    // Base layer drawn beneath the splash and the app content
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = core_navy)
    )

    // Render logic
    when {
        // Show splash screen first
        isSplashVisible.value -> {
            SplashFragment()
        }

        // Checked before shouldForceUpdate, so once the app is launched it stays shown.
        shouldLaunchApp.value -> {
            // Proceed to main app content
            mainAppComponent()
        }

        // If no branch matches, only the navy base Box is drawn.
        shouldForceUpdate -> {
            // Show force update screen if needed
            forceUpdateComponent()
        }
    }
}
