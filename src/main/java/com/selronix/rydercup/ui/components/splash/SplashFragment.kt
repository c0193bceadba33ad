/*
 * Draws a full-screen splash screen: a navy-filled column whose only child is the splash drawable,
 * sized to the screen bounds and scaled to fit inside them.
 */
package com.selronix.rydercup.ui.components.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.core_navy

@Composable

fun SplashFragment() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The navy background is set on this full-size Column, so it covers the whole screen
        // behind the image.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(core_navy),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ContentScale.Fit keeps the image's aspect ratio without cropping, so on a screen
            // shaped differently from the drawable the leftover space shows the core_navy
            // background.
            Image(
                painter = painterResource(R.drawable.splash_screen),
                contentDescription = "splash_screen",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}
