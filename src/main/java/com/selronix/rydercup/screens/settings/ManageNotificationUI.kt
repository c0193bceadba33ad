/*
 * Shows a placeholder notification-management screen that plugs into navigation through the
 * ScreenUI interface. UI ignores the bundle and destination and hands the private composable a
 * back action that pops the navigation back stack. The composable centers a heading and a navy
 * back button in a full-screen column.
 */
package com.selronix.rydercup.screens.settings

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.theme.RyderCupTheme

class ManageNotificationUI: ScreenUI {

    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        // Only the onBack lambda links this screen to navigation, so the composable itself never
        // touches the NavController.
        ManageNotificationScreen(
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

@Composable
private fun ManageNotificationScreen(onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Manage Notifications Screen", style = RyderCupTheme.typography.headlineLarge)

        // Pressing BACK runs onBack, which returns to the previous destination on the back stack.
        PrimaryButton(
            onClick = { onBack() },
            text = "BACK",
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE
        )
    }
}
