/*
 * Exposes the app's colour scheme and typography through one object whose getters read the current
 * LocalRCColor and LocalTypography values, so callers get whatever the nearest providers supply.
 */
package com.selronix.rydercup.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.selronix.rydercup.ui.theme.typography.LocalTypography
import com.selronix.rydercup.ui.theme.typography.RCTypography

object RyderCupTheme {
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalRCColor.current

    val typography: RCTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
