/*
 * Shows a bottom-anchored, navy, pill-shaped toast with an icon and a bold white message, and
 * forwards taps to the caller's handler. ErrorToast picks the icon from the given ErrorType: a red
 * circular error badge for a missing connection, and a retry image for every other type. The two
 * private icon helpers only size and draw a 16dp image.
 */
package com.selronix.rydercup.ui.components.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.ui.components.error.ErrorType
import com.selronix.rydercup.ui.theme.LocalRCTypography
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.USA_red
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.empty

/**
 * text defaults to String.empty, in which case the pill still shows, with only the icon inside.
 */
@Composable
fun ErrorToast(
    text: String = String.empty,
    errorType: ErrorType,
    onClick: () -> Unit
) {
    // Fills the whole parent so the toast can pin itself to the bottom centre, 32dp above the
    // edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 48dp height minus 16dp vertical padding on each side leaves 16dp for content,
        // matching the icons. Because clickable comes after padding, only the inner area responds
        // to taps. The 27dp corners are capped at half the height, which gives fully round ends.
        Row(
            modifier = Modifier
                .height(48.dp)
                .background(
                    color = core_navy,
                    shape = RoundedCornerShape(size = 27.dp)
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                )
                .clickable { onClick() },
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only NO_INTERNET_CONNECTION gets the error badge, so any other ErrorType falls
            // through to the retry icon.
            when (errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> ErrorIcon()
                else -> RefreshIcon()
            }

            // The message carries the meaning, which is why both icons pass a null
            // contentDescription.
            Text(
                text = text,
                color = white,
                fontWeight = FontWeight.Bold,
                style = LocalRCTypography.current.bodyMedium
            )
        }
    }
}

/**
 * A fixed 16dp box centring the retry drawable, with no background of its own.
 */
@Composable
private fun RefreshIcon() {
    Row(
        modifier = Modifier
            .width(width = 16.dp)
            .height(height = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 0.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.retry_button),
            contentDescription = null
        )
    }
}

/**
 * A corner radius of 100dp on a 16dp box is capped at 8dp, so the red background becomes a circle
 * behind the error drawable.
 */
@Composable
private fun ErrorIcon() {
    Row(
        modifier = Modifier
            .width(width = 16.dp)
            .height(height = 16.dp)
            .background(
                color = USA_red,
                shape = RoundedCornerShape(size = 100.dp)
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = 0.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null
        )
    }
}

/**
 * Renders the no-connection variant with a no-op click handler for the design preview.
 */
@Preview
@Composable
fun ErrorToastPreview() {
    ErrorToast(
        text = "Error updating app. Try again later.",
        errorType = ErrorType.NO_INTERNET_CONNECTION,
        onClick = { }
    )
}
