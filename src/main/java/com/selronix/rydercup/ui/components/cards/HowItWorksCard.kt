/*
 * Draws an info card for one HowItWorksCardType: an icon above a bordered, fixed-height box
 * holding an uppercased title and a grey description, all read from the type's resource ids. The
 * icon is shifted down and drawn on top so it straddles the box's top border. Three previews
 * render the RYDER_CUP, SCORING and TEAM cards on white.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.white

/**
 * Renders one card; the outer column only stacks the icon over the box and centres both across the
 * full width.
 */
@Composable
fun HowItWorksCard(type: HowItWorksCardType) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon overlaps the top border of the card below it
        Image(
            painter = painterResource(type.iconResId),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .offset(0.dp, 24.dp)
                .zIndex(1f),
            contentScale = ContentScale.None
        )

        // Offset does not move layout, so the box's top edge stays at 64dp while the icon is drawn
        // from 24dp to 88dp, covering the border by 24dp; the 40dp top padding then puts the title
        // at 104dp, 16dp below the icon. Border precedes padding so the outline sits at the outer
        // edge, and the fixed 286dp height gives every card the same height whatever its text
        // length.
        Column(
            modifier = Modifier
                .height(286.dp)
                .border(
                    width = 1.dp,
                    color = alto,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 40.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // Kotlin's uppercase() uses the invariant locale, so the casing does not follow the
            // device language.
            Text(
                text = stringResource(type.titleResId).uppercase(),
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.25.sp,
                style = RyderCupTheme.typography.headlineXSmall
            )

            // Reuses the title's style but overrides weight, colour and line height to read as
            // body text.
            Text(
                text = stringResource(type.metaResId),
                color = darkGrey,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.6.sp,
                style = RyderCupTheme.typography.headlineXSmall
            )
        }
    }
}

/**
 * Each preview wraps the card in a white Box so the alto border shows against a solid background.
 */
@Composable
@Preview(showBackground = true)
fun RyderCupHowItWokrsPreview() {
    Box(
        modifier = Modifier
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        HowItWorksCard(HowItWorksCardType.RYDER_CUP)
    }
}

@Composable
@Preview(showBackground = true)
fun ScoringCupHowItWokrsPreview() {
    Box(
        modifier = Modifier
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        HowItWorksCard(HowItWorksCardType.SCORING)
    }
}

@Composable
@Preview(showBackground = true)
fun TeamCupHowItWokrsPreview() {
    Box(
        modifier = Modifier
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        HowItWorksCard(HowItWorksCardType.TEAM)
    }
}
