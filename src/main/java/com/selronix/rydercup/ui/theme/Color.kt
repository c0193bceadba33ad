/*
 * Declares top-level Compose Color constants: standalone brand and neutral shades, translucent
 * black and white overlays, and two parallel sets prefixed cup_light_ and cup_dark_ whose suffixes
 * match Material 3 ColorScheme role names. Each literal is packed as 0xAARRGGBB, so the first two
 * hex digits are alpha, followed by red, green and blue.
 */
package com.selronix.rydercup.ui.theme

import androidx.compose.ui.graphics.Color

val core_navy = Color(0xFF001436)
val light_yellow = Color(0xFFFFD700)
val dark_yellow = Color(0xFFDCB400)

val leaderboard = Color(0xFF28911A)
val rankingGreen = Color(0xFF009A49)

val rolexGreen = Color(0xFF006039)

val white = Color(0xFFFFFFFF)

/**
 * Neutral ramp ordered from lightest to darkest, with channel values stepping down F4, E0, B8, 82,
 * 31, 00.
 */
val wildSand = Color(0xFFF4F4F4)
val alto = Color(0xFFE0E0E0)
val grey = Color(0xFFB8B8B8)
val darkGrey = Color(0xFF828282)
val minecraft = Color(0xFF313131)
val black = Color(0xFF000000)

/**
 * The tonal and dark variants beside each team colour are darker shades of the same hue.
 */
val USA_red = Color(0xFFC81414)
val tonalRed = Color(0xFF731405)

val Europe_Blue = Color(0xFF003C82)
val tonalBlue = Color(0xFF132D5F)
val darkBlue = Color(0xFF000F29)

/**
 * Alpha byte 0x60 is 96 of 255, roughly 38% opacity, and 0x20 and 0x10 give about 13% and 6%, so
 * the suffix is the hex alpha rather than a percentage.
 */
val black60 = Color(0x60000000)
val black20 = Color(0x20000000)
val black10 = Color(0x10000000)

/**
 * Same three alpha bytes as the black overlays, applied to white.
 */
val white60 = Color(0x60FFFFFF)
val white20 = Color(0x20FFFFFF)
val white10 = Color(0x10FFFFFF)

/**
 * Light roles: surfaceTint repeats primary, background equals surface, and inversePrimary equals
 * the dark set's primary.
 */
val cup_light_primary = Color(0xFF245FA6)
val cup_light_onPrimary = Color(0xFFFFFFFF)
val cup_light_primaryContainer = Color(0xFFD5E3FF)
val cup_light_onPrimaryContainer = Color(0xFF001B3C)
val cup_light_secondary = Color(0xFF555F71)
val cup_light_onSecondary = Color(0xFFFFFFFF)
val cup_light_secondaryContainer = Color(0xFFD9E3F8)
val cup_light_onSecondaryContainer = Color(0xFF121C2B)
val cup_light_tertiary = Color(0xFF6E5676)
val cup_light_onTertiary = Color(0xFFFFFFFF)
val cup_light_tertiaryContainer = Color(0xFFF8D8FE)
val cup_light_onTertiaryContainer = Color(0xFF28132F)
val cup_light_error = Color(0xFFBA1A1A)
val cup_light_errorContainer = Color(0xFFFFDAD6)
val cup_light_onError = Color(0xFFFFFFFF)
val cup_light_onErrorContainer = Color(0xFF410002)
val cup_light_background = Color(0xFFFDFBFF)
val cup_light_onBackground = Color(0xFF1A1C1E)
val cup_light_surface = Color(0xFFFDFBFF)
val cup_light_onSurface = Color(0xFF1A1C1E)
val cup_light_surfaceVariant = Color(0xFFE0E2EC)
val cup_light_onSurfaceVariant = Color(0xFF43474E)
val cup_light_outline = Color(0xFF74777F)
val cup_light_inverseOnSurface = Color(0xFFF1F0F4)
val cup_light_inverseSurface = Color(0xFF2F3033)
val cup_light_inversePrimary = Color(0xFFA7C8FF)
val cup_light_shadow = Color(0xFF000000)
val cup_light_surfaceTint = Color(0xFF245FA6)
val cup_light_outlineVariant = Color(0xFFC4C6CF)
val cup_light_scrim = Color(0xFF000000)

/**
 * Dark roles mirror the light set: primary equals light inversePrimary, inversePrimary equals
 * light primary, and background, surface and inverseOnSurface share one value.
 */
val cup_dark_primary = Color(0xFFA7C8FF)
val cup_dark_onPrimary = Color(0xFF003061)
val cup_dark_primaryContainer = Color(0xFF004689)
val cup_dark_onPrimaryContainer = Color(0xFFD5E3FF)
val cup_dark_secondary = Color(0xFFBDC7DC)
val cup_dark_onSecondary = Color(0xFF273141)
val cup_dark_secondaryContainer = Color(0xFF3D4758)
val cup_dark_onSecondaryContainer = Color(0xFFD9E3F8)
val cup_dark_tertiary = Color(0xFFDBBCE1)
val cup_dark_onTertiary = Color(0xFF3E2845)
val cup_dark_tertiaryContainer = Color(0xFF563E5D)
val cup_dark_onTertiaryContainer = Color(0xFFF8D8FE)
val cup_dark_error = Color(0xFFFFB4AB)
val cup_dark_errorContainer = Color(0xFF93000A)
val cup_dark_onError = Color(0xFF690005)
val cup_dark_onErrorContainer = Color(0xFFFFDAD6)
val cup_dark_background = Color(0xFF1A1C1E)
val cup_dark_onBackground = Color(0xFFE3E2E6)
val cup_dark_surface = Color(0xFF1A1C1E)
val cup_dark_onSurface = Color(0xFFE3E2E6)
val cup_dark_surfaceVariant = Color(0xFF43474E)
val cup_dark_onSurfaceVariant = Color(0xFFC4C6CF)
val cup_dark_outline = Color(0xFF8E9199)
val cup_dark_inverseOnSurface = Color(0xFF1A1C1E)
val cup_dark_inverseSurface = Color(0xFFE3E2E6)
val cup_dark_inversePrimary = Color(0xFF245FA6)
val cup_dark_shadow = Color(0xFF000000)
val cup_dark_surfaceTint = Color(0xFFA7C8FF)
val cup_dark_outlineVariant = Color(0xFF43474E)
val cup_dark_scrim = Color(0xFF000000)
