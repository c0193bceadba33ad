/*
 * Builds a vertical section of future-venue cards from a FutureVenues model, with a title above
 * and a navy button below; clicks are passed to the caller's callbacks, and missing model fields
 * fall back to fixed text or empty strings.
 */
package com.selronix.rydercup.ui.components.cards.futureVenues

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.model.FutureVenues
import com.selronix.rydercup.model.RyderCupCard
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.teamrankings.Titles

/**
 * Every callback defaults to a no-op, so callers may pass only the ones they need.
 */
@Composable
fun FutureVenueListCard(
    futureVenues: FutureVenues,
    onCardClick: (RyderCupCard) -> Unit = {},
    onVenueClick: (link: String, year: String?) -> Unit = { _, _ -> },
    onBottomCtaClick: (link: String, webViewLink: String) -> Unit = { _, _ -> },
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(21.dp, Alignment.Top),
        modifier = Modifier
            .background(color = Color.Transparent)
            .padding(horizontal = 16.dp)) {
        // A null sectionTitle shows "FUTURE VENUES" instead.
        Titles(title = futureVenues.sectionTitle ?: "FUTURE VENUES", ctaLabel = "", false)

        // Cards keep the list's order, and an empty list leaves only the title and button. Each
        // card's button sends the whole card to onCardClick, while a tap on the card body sends
        // venueLink (empty if null) and the nullable year to onVenueClick.
        futureVenues.cards.forEach { card ->
            FutureVenueCard(
                futureVenue = card,
                onButtonClick = { onCardClick(card) },
                onCardClick = { onVenueClick(card.venueLink ?: "", card.year) }
            )
        }

        // The button shows even when bottomCta is null, reading "View All" and passing two empty
        // strings, so the handler must accept empty links.
        PrimaryButton(
            onClick = {
                onBottomCtaClick(
                    futureVenues.bottomCta?.link ?: "",
                    futureVenues.bottomCta?.webViewLink ?: ""
                )
            },
            text = futureVenues.bottomCta?.text ?: "View All",
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE
        )
    }
}
