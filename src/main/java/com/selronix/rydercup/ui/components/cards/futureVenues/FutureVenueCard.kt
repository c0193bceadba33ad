/*
 * Shows one future venue as a tappable rounded card: a wide photo on top, then the year, course,
 * location and a call-to-action button, centred on a navy panel. Every text field and the photo
 * URL fall back to an empty string when null, so the card always renders. Two separate callbacks
 * let the caller handle a tap on the card and a tap on the button differently.
 */
package com.selronix.rydercup.ui.components.cards.futureVenues

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selronix.rydercup.model.RyderCupCard
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.compose.elevationEffect

/**
 * Both callbacks default to no-ops, so the card can be shown without any click handling.
 */
@Composable
fun FutureVenueCard(
    futureVenue: RyderCupCard,
    onButtonClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {
    // One shape is shared by the border and both clips, so the outline, the card and the photo all
    // use the same 8dp corners.
    val cardRadius = RoundedCornerShape(8.dp)
    // Clipping before the background and click handling keeps the navy fill and the click ripple
    // inside the rounded corners.
    Column (
        modifier =
            Modifier.fillMaxWidth()
                .border(1.dp, alto, cardRadius)
                .clip(cardRadius)
                .elevationEffect(2.dp)
                .background(core_navy)
                .clickable(onClick = onCardClick)
    ) {
        // An aspect ratio of 1.77 sets the height to width divided by 1.77, so a card 354dp wide
        // gets a photo 200dp tall; the black background fills any area the image does not cover.
        NetworkImage(
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(1.77f)
                .clip(cardRadius)
                .background(black),
            url = futureVenue.coursePhoto.orEmpty()
        )
        Column (
            modifier = Modifier.fillMaxWidth()
                .background(core_navy)
                .padding(20.dp),

            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Text(
                text = futureVenue.year.orEmpty().uppercase(),
                color = white,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.85.sp,
                style = RyderCupTheme.typography.headlineSmall
            )
            // This nested column puts 4dp between course and location, tighter than the 8dp used
            // by the outer column.
            Column (
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Text(
                    text = futureVenue.course.orEmpty(),
                    color = white, fontWeight = FontWeight.Bold,
                    style = RyderCupTheme.typography.bodyMedium
                )
                Text(
                    text = futureVenue.location.orEmpty(),
                    color = white, fontWeight = FontWeight(325),
                    style = RyderCupTheme.typography.bodyXSmall
                )
            }
            // A null call-to-action yields an empty button label, but the button is still shown
            // and still clickable.
            PrimaryButton(
                onClick = onButtonClick,
                text = futureVenue.cta?.text.orEmpty(),
                style = ButtonStyle.LIGHT_YELLOW,
                padding = ButtonPadding.MEDIUM
            )
        }
    }
}

@Preview
@Composable
fun FutureVenueCardPreview() {
    FutureVenueCard(futureVenue = RyderCupCard.mock)
}
