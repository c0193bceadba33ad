/*
 * Builds the app's Compose theme from named color constants and the RCTypography set.
 * RyderCupTheme takes a color scheme, publishes it and the shared typography through two
 * composition locals, sets a body text style, and then hands the same colors and typography to
 * MaterialTheme. Code under the theme can read them through either the custom locals or
 * MaterialTheme.
 */
package com.selronix.rydercup.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import com.selronix.rydercup.ui.theme.typography.RCTypography
import com.selronix.rydercup.ui.theme.typography.TypographyTokens

private val DarkColorScheme = darkColorScheme(
    primary = cup_dark_primary,
    onPrimary = cup_dark_onPrimary,
    primaryContainer = cup_dark_primaryContainer,
    onPrimaryContainer = cup_dark_onPrimaryContainer,
    inversePrimary = cup_dark_inversePrimary,
    secondary = cup_dark_secondary,
    onSecondary = cup_dark_onSecondary,
    secondaryContainer = cup_dark_secondaryContainer,
    onSecondaryContainer = cup_dark_onSecondaryContainer,
    tertiary = cup_dark_tertiary,
    onTertiary = cup_dark_onTertiary,
    tertiaryContainer = cup_dark_tertiaryContainer,
    onTertiaryContainer = cup_dark_onTertiaryContainer,
    background = cup_dark_background,
    onBackground = cup_dark_onBackground,
    surface = cup_dark_surface,
    onSurface = cup_dark_onSurface,
    surfaceVariant = cup_dark_surfaceVariant,
    onSurfaceVariant = cup_dark_onSurfaceVariant,
    surfaceTint = cup_dark_surfaceTint,
    inverseSurface = cup_dark_inverseSurface,
    inverseOnSurface = cup_dark_inverseOnSurface,
    error = cup_dark_error,
    onError = cup_dark_onError,
    errorContainer = cup_dark_errorContainer,
    onErrorContainer = cup_dark_onErrorContainer,
    outline = cup_dark_outline,
    outlineVariant = cup_dark_outlineVariant,
    scrim = cup_dark_scrim,
)


/**
 * Mixes tokens: primary comes from core_navy and secondary from leaderboard, while the other
 * listed roles use cup_light_* values. Any role not passed here keeps the library default from
 * lightColorScheme.
 */
private val LightColorScheme = lightColorScheme(
    primary = core_navy,
    onPrimary = cup_light_onPrimary,
    primaryContainer = cup_light_primaryContainer,
    onPrimaryContainer = cup_light_onPrimaryContainer,
    inversePrimary = cup_light_inversePrimary,
    secondary = leaderboard,
    onSecondary = cup_light_onSecondary,
    secondaryContainer = cup_light_secondaryContainer,
    onSecondaryContainer = cup_light_onSecondaryContainer,
    tertiary = cup_light_tertiary,
    onTertiary = cup_light_onTertiary,
    tertiaryContainer = cup_light_tertiaryContainer,
    onTertiaryContainer = cup_light_onTertiaryContainer,
    background = cup_light_background,
    onBackground = cup_light_onBackground,
    surface = cup_light_surface,
    onSurface = cup_light_onSurface,
    surfaceVariant = cup_light_surfaceVariant,
    onSurfaceVariant = cup_light_onSurfaceVariant,
    surfaceTint = cup_light_surfaceTint,
    inverseSurface = cup_light_inverseSurface,
    inverseOnSurface = cup_light_inverseOnSurface,
    error = cup_light_error,
    onError = cup_light_onError,
    errorContainer = cup_light_errorContainer,
    onErrorContainer = cup_light_onErrorContainer,
    outline = cup_light_outline,
    outlineVariant = cup_light_outlineVariant,
    scrim = cup_light_scrim,
)

/**
 * A static local. Readers outside any provider get LightColorScheme. A new provided value
 * recomposes the whole subtree under the provider, not only the readers.
 */
val LocalRCColor = staticCompositionLocalOf { LightColorScheme }
/**
 * Built once, when the file's top-level values are first loaded. The same instance then goes to
 * both LocalRCTypography and MaterialTheme.
 */
val typography = RCTypography().material3
val LocalRCTypography = staticCompositionLocalOf { typography }
/**
 * darkTheme defaults to the system setting read at composition time, and callers may pass their
 * own value.
 */
@Composable
fun RyderCupTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The light scheme is used in both modes.
    val colors = if (darkTheme) {
        LightColorScheme
    } else {
        LightColorScheme
    }
    // The locals are provided outermost so that everything inside, including the MaterialTheme
    // content, reads the same colors and typography.
    CompositionLocalProvider(
        LocalRCColor provides colors,
        LocalRCTypography provides typography
    ) {
        // contentColorFor returns the matching on-color for a scheme color, here onBackground for
        // background. merge then gives BodyMedium that color while keeping its other attributes.
        ProvideTextStyle(value = TypographyTokens.BodyMedium.merge(color = colors.contentColorFor(colors.background))) {
            // MaterialTheme gets the same colors object that LocalRCColor provides, so
            // MaterialTheme.colorScheme and LocalRCColor.current agree inside content.
            MaterialTheme(
                colorScheme = colors,
                typography = typography,
                content = content
            )

        }
    }
}
