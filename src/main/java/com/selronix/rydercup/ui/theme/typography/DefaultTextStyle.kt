package com.selronix.rydercup.ui.theme.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/** The base every TypographyTokens style copies: the platform default without extra font padding. */
val DefaultTextStyle = TextStyle.Default.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
