package com.selronix.rydercup.ui.theme

import androidx.compose.material3.Typography

import com.selronix.rydercup.ui.theme.typography.TypographyTokens

// Set of Material typography styles to start with
val RyderCupTypography = Typography(
    bodyLarge = TypographyTokens.BodyLarge,
)
