package com.selronix.rydercup.activity

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.configuration.ForceUpdateManager
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.theme.Black
import com.selronix.rydercup.ui.theme.RyderCupTheme

/**
 * Blocking prompt whose title and message come from the UpdateRequired status.
 */
@Composable
private fun ForceUpdateDialog(forceUpdateState: ForceUpdateManager.Status.UpdateRequired) {
    // Read during composition so the click lambda can start the browser intent.
    val ctx = LocalContext.current
    // The dialog shows for as long as the caller keeps composing it with an UpdateRequired status.
    // Only a change of that status removes it.
    AlertDialog(
        onDismissRequest = { }, // The user won't be able to dismiss the dialog
        confirmButton = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Opens buttonLink with ACTION_VIEW in whatever app handles it. The dialog stays
                // on screen, so after returning the user sees it again and can only tap this
                // button once more.
                PrimaryButton(
                    onClick = {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdateState.buttonLink))
                        ctx.startActivity(browserIntent)
                    },
                    "Update Now",
                    buttonStyle = ButtonStyle.NAVY,
                    buttonPadding = ButtonPadding.LARGE
                )
            }
        },
        title = {
            Text(
                text = forceUpdateState.title,
                color = Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left,
                style = RyderCupTheme.typography.bodyMedium
            )
        },
        text = {
            Text(
                text = forceUpdateState.message,
                color = Black,
                textAlign = TextAlign.Left,
                fontWeight = FontWeight.Normal,
                style = RyderCupTheme.typography.bodySmall
            )
        }
    )
}
